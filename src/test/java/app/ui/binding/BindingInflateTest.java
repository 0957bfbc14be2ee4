package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.BackendSession;
import app.binding.LoadingItemBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tree's own view bindings inflate their layouts in an AppCompat screen of the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  @After
  public void closeScreens() {
    BackendSession.INSTANCE.closeScreens();
  }

  @Test
  public void treeBindingsInflateWithPinnedIdsUnderAppCompat() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();

    // Layout and view ids given as numbers in the binding: bind throws if a pin is off.
    LoadingItemBinding loading = LoadingItemBinding.inflate(inflater);
    assertEquals(2131297011, loading.image.getId());
    // AppCompat's inflater, which needs the AAR theme, turns plain widgets into its own.
    assertTrue(loading.fourthText instanceof AppCompatTextView);
    assertTrue(loading.image instanceof AppCompatImageView);

    // Layout and views named through R.
    ImageTitleItemBinding item = ImageTitleItemBinding.inflate(inflater);
    assertEquals(com.mileno.book.R.id.item_title, item.titleView.getId());
  }
}
