/*
 * Checks the wallpaper screen, its pages and the detail viewer. open builds BizhiActivity and
 * idles so its pager fragments attach. listFor adds one more WallpaperFragment with given
 * arguments and reads the list its adapter holds, which shows how the "type" argument picks one of
 * the ImageSources lists. The detail test passes a list and position directly and checks the
 * scroll position and the back button.
 */
package com.velrazo.baweiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrazo.baweiyuan.activty.BizhiActivity;
import com.velrazo.baweiyuan.activty.ImgDetailActivity;
import com.velrazo.baweiyuan.adapter.WallpaperAdapter;
import com.velrazo.baweiyuan.fragment.WallpaperFragment;
import com.velrazo.baweiyuan.images.ImageSources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BizhiActivity open() {
        BizhiActivity a = Robolectric.buildActivity(BizhiActivity.class).setup().get();
        // Idling lets the pager create and attach its page fragments before tests look them up.
        idle();
        return a;
    }

    @Test
    public void radioSwitchesPageAndTapOpensDetail() {
        BizhiActivity a = open();
        // radio3 selects page index 2.
        a.findViewById(R.id.radio3).performClick();
        idle();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Finds the page whose "type" argument is 2; a fragment without arguments would throw
            // here.
            if (f.getArguments().getInt("type") == 2) list = f.getView().findViewById(R.id.list);
        }
        // Row 4 must already be laid out for its holder to exist.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("position", -1));
        // The type 2 page hands its whole list, ImageSources part 1, to the detail screen along
        // with the tapped position.
        assertEquals(ImageSources.getPhotoUrlsPart1(), next.getStringArrayListExtra("imgList"));
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    private static List<String> listFor(BizhiActivity a, Bundle args) {
        WallpaperFragment f = new WallpaperFragment();
        f.setArguments(args);
        // commitNow creates the fragment's view at once, so the adapter can be read straight
        // after.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return ((WallpaperAdapter) ((RecyclerView) f.getView().findViewById(R.id.list)).getAdapter()).getData();
    }

    private static Bundle type(int t) {
        Bundle b = new Bundle();
        b.putInt("type", t);
        return b;
    }

    @Test
    public void typePicksList() {
        BizhiActivity a = open();
        // Type 0 gives part 3, type 1 part 2 and type 2 part 1.
        assertEquals(ImageSources.getPhotoUrlsPart3(), listFor(a, type(0)));
        assertEquals(ImageSources.getPhotoUrlsPart2(), listFor(a, type(1)));
        assertEquals(ImageSources.getPhotoUrlsPart1(), listFor(a, type(2)));
        // Null arguments give part 1, while an empty bundle gives part 3, as getInt on a missing
        // key returns 0.
        assertEquals(ImageSources.getPhotoUrlsPart1(), listFor(a, null));
        assertEquals(ImageSources.getPhotoUrlsPart3(), listFor(a, new Bundle()));
        // The pager detaches a page out of reach and attaches it again: its list is built anew.
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        // Detaching and then attaching the fragment destroys its view and builds a new one.
        a.getSupportFragmentManager().beginTransaction().detach(first).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(first).commitNow();
        // The first fragment's new list holds as many items as part 3.
        assertEquals(ImageSources.getPhotoUrlsPart3().size(), ((RecyclerView) first.getView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsListAtPosition() {
        ArrayList<String> urls = ImageSources.getPhotoUrlsPart2();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class)
                .putExtra("position", 5).putStringArrayListExtra("imgList", urls);
        ImgDetailActivity a = Robolectric.buildActivity(ImgDetailActivity.class, i).setup().get();
        idle();
        RecyclerView rv = a.findViewById(R.id.rvImage);
        // The viewer holds the whole list passed in, not just the chosen image.
        assertEquals(urls.size(), rv.getAdapter().getItemCount());
        // The viewer scrolls so that position 5 is the first fully visible item.
        assertEquals(5, ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        a.findViewById(R.id.back).performClick();
        idle(); // re-enables ButterKnife's debounced clicks
        assertTrue(a.isFinishing());
    }
}
