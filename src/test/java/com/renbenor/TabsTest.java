/*
 * Checks the bottom-bar tabs and the screens they open, each test starting the app on its own JSON
 * data through Screens. It covers tab switching, the news, event and CRPH lists, the song player,
 * the knowledge and protest-guide detail screens, and what those screens show once every query
 * fails. Clicks hand the started intent to next(), which builds that activity so its texts can be
 * compared.
 */
package com.renbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;

import java.util.List;

public class TabsTest extends Screens {

    @Test
    public void bottomBarItemsSwitchTabs() throws Exception {
        // An empty data file is enough here, since switching tabs needs no documents.
        MainActivity activity = start("{}");
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        for (int id : new int[] {R.id.navigation_Revolution, R.id.navigation_Mawkone, R.id.navigation_knowledge, R.id.navigation_News}) {
            tab(activity, id);
            // Each menu item id must equal the NavController destination id it leads to.
            assertEquals(id, navigation.getCurrentDestination().getId());
        }
    }

    @Test
    public void newsComesNewestFirstWithoutUndatedPosts() throws Exception {
        MainActivity activity = start("{'news': {'a': {'title': 'Old', 'datetime': '2021-03-01'},"
                + " 'b': {'title': 'New', 'datetime': '2021-03-02'}, 'c': {'title': 'Undated'}}}");
        // Expected: b ('2021-03-02') before a; c is absent because it has no datetime.
        assertEquals(List.of("New", "2021-03-02", "Old", "2021-03-01"), texts(activity.findViewById(R.id.nav_host_fragment)));
    }

    @Test
    public void eventAndCrphListTheirOwnCollections() throws Exception {
        MainActivity activity = start("{'event': {'a': {'title': 'Vigil', 'datetime': '1'}, 'b': {'title': 'Pots', 'datetime': '2'}},"
                + " 'CRPHmovement': {'c': {'title': 'Statement', 'datetime': '3'}, 'd': {'title': 'Cabinet', 'datetime': '4'}}}");
        tab(activity, R.id.navigation_Mawkone);
        click(activity.findViewById(R.id.EventBtn));
        // 'Event' is the heading; Pots ('2') precedes Vigil ('1'), so the newest datetime comes
        // first.
        assertEquals(List.of("Event", "Pots", "2", "Vigil", "1"), texts(next()));
        // The same MainActivity is clicked again; next() already consumed the event screen's
        // intent, so this reads the CRPH one.
        click(activity.findViewById(R.id.CRPHBtn));
        assertEquals(List.of("CRPH Movement", "Cabinet", "4", "Statement", "3"), texts(next()));
    }

    @Test
    public void songOpensThePlayer() throws Exception {
        MainActivity activity = start("{'song': {'a': {'name': 'Spring', 'link': 'v1'}, 'b': {'name': 'Until the End', 'link': 'v2'}}}");
        tab(activity, R.id.navigation_Mawkone);
        // Row 1 is document b, whose link 'v2' must reach the player.
        click(row(activity, R.id.songRecyclerview, 1));
        Activity player = next();
        assertEquals("v2", player.getIntent().getStringExtra("link"));
        assertEquals("Until the End", texts(player).get(0));
        // The YouTube player view must be the first child of VideLayout.
        assertTrue(((ViewGroup) player.findViewById(R.id.VideLayout)).getChildAt(0) instanceof YouTubePlayerView);
    }

    @Test
    public void knowledgeOpensItsDetails() throws Exception {
        // The stub keeps a subcollection under its whole path, so this key is k2's 'detail'
        // subcollection.
        MainActivity activity = start("{'knowledge': {'k1': {'title': 'First aid'}, 'k2': {'title': 'Tear gas'}},"
                + " 'knowledge/k2/detail': {'d': {'title': 'Eyes', 'detail': 'Rinse'}}}");
        tab(activity, R.id.navigation_knowledge);
        click(row(activity, R.id.topRecyclerview, 1));
        assertEquals(List.of("Tear gas", "Eyes", "Rinse"), texts(next()));
    }

    @Test
    public void screensStayEmptyWhenQueriesFail() throws Exception {
        MainActivity activity = start("{'knowledge': {'k': {'title': 'First aid'}}}");
        tab(activity, R.id.navigation_knowledge);
        // Set after the knowledge list has loaded, so only later screens see failing queries.
        queriesFail();
        click(row(activity, R.id.topRecyclerview, 0));
        // 'First aid' still shows although every query now fails, so the detail screen gets its
        // heading without a query.
        assertEquals(List.of("First aid"), texts(next()));
        // Visiting each tab with failing queries must not throw; nothing else is asserted here.
        for (int id : new int[] {R.id.navigation_News, R.id.navigation_Revolution, R.id.navigation_knowledge, R.id.navigation_Mawkone}) {
            tab(activity, id);
        }
        click(activity.findViewById(R.id.EventBtn));
        // Only the heading remains; the list stays empty.
        assertEquals(List.of("Event"), texts(next()));
        click(activity.findViewById(R.id.CRPHBtn));
        assertEquals(List.of("CRPH Movement"), texts(next()));
    }

    @Test
    public void protestGuideShowsEveryPhoto() throws Exception {
        // 'photo' is a JSON array, which the stub hands to the model as an ArrayList.
        MainActivity activity = start("{'protestguide': {'g': {'title': 'Bring', 'photo': ['p1', 'p2'], 'detail': 'Water'}}}");
        tab(activity, R.id.navigation_knowledge);
        click(row(activity, R.id.bottomRecyclerview, 0));
        Activity guide = next();
        assertEquals(List.of("Bring", "Water"), texts(guide));
        // One child per photo: two entries give two views.
        assertEquals(2, ((ViewGroup) guide.findViewById(R.id.PhotoLayout)).getChildCount());
    }
}
