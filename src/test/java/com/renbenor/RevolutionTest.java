/*
 * Exercises the Revolution tab under Robolectric on small JSON data sets. Each test starts the app
 * through Screens.start, selects the tab, clicks RecyclerView rows and checks which activity was
 * started, through its intent and the texts it shows. The 'revolution' documents fill the top
 * list, and the clicked row's title chooses the next screen: Social Punishment and Boycott open
 * lists, any other title opens nothing.
 */
package com.renbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

public class RevolutionTest extends Screens {

    private MainActivity revolutionTab(String json) throws Exception {
        MainActivity activity = start(json);
        tab(activity, R.id.navigation_Revolution);
        return activity;
    }

    @Test
    public void socialPunishmentListsEntriesAndOpensOne() throws Exception {
        MainActivity activity = revolutionTab("{'revolution': {'r': {'title': 'Social Punishment'}},"
                + " 'socialpunishment': {'a': {'name': 'A', 'detail': 'Shot', 'photo': 'pa'}, 'b': {'name': 'B', 'detail': 'Arrested', 'photo': 'pb'}}}");
        // The id 'r' is the same in all three tests, so the title is what tells the Social
        // Punishment, Boycott and other cases apart.
        click(row(activity, R.id.topRecyclerview, 0));
        Activity list = next();
        // The list screen shows its heading first, then each name in document-id order, a before
        // b.
        assertEquals(List.of("Social Punishment", "A", "B"), texts(list));
        click(row(list, R.id.ListRecyclerview, 1));
        Activity detail = next();
        // Row 1 is document b, so the detail screen gets 'pb' as an intent extra rather than as
        // shown text.
        assertEquals("pb", detail.getIntent().getStringExtra("photo"));
        assertEquals(List.of("B", "Arrested"), texts(detail));
    }

    @Test
    public void boycottCategoryListsOnlyItsType() throws Exception {
        MainActivity activity = revolutionTab("{'revolution': {'r': {'title': 'Boycott'}}, 'boycottcategory': {'k': {'name': 'Beer', 'number': '2'}},"
                + " 'boycott': {'a': {'name': 'Brand', 'type': 'Beer', 'detail': 'Army owned'}, 'b': {'name': 'Sim', 'type': 'Telecom'}}}");
        click(row(activity, R.id.topRecyclerview, 0));
        Activity categories = next();
        // The count '2' comes from the boycottcategory document, not from counting boycott
        // documents, of which only one is Beer.
        assertEquals(List.of("Boycott", "Beer", "2"), texts(categories));
        click(row(categories, R.id.ListRecyclerview, 0));
        Activity boycotts = next();
        // 'Sim' has type Telecom, so only Brand remains under the clicked category's heading.
        assertEquals(List.of("Beer", "Brand"), texts(boycotts));
        click(row(boycotts, R.id.ListRecyclerview, 0));
        assertEquals(List.of("Brand", "Beer", "Army owned"), texts(next()));
    }

    @Test
    public void otherSectionOpensNothing() throws Exception {
        click(row(revolutionTab("{'revolution': {'r': {'title': 'Strike'}}}"), R.id.topRecyclerview, 0));
        // A null intent means the click started no activity.
        assertNull(nextIntent());
    }

    @Test
    public void heroesShowNameAgeAndDetail() throws Exception {
        MainActivity activity = revolutionTab("{'hero': {'a': {'name': 'Hero One', 'age': '19', 'detail': 'Front line'},"
                + " 'b': {'name': 'Hero Two', 'age': '20', 'detail': 'Nurse'}}}");
        // Heroes need no click: they fill the tab's bottom list, three texts per document in id
        // order.
        assertEquals(List.of("Hero One", "19", "Front line", "Hero Two", "20", "Nurse"), texts(activity.findViewById(R.id.bottomRecyclerview)));
    }
}
