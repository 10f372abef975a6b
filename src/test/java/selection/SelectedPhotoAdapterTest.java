/*
 * Builds a SelectedPhotoAdapter over two paths, binds a holder for the second one and clicks its
 * delete button. The callback must receive that path, and the adapter must still report two items,
 * so the click only reports the path.
 */
package selection;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectedPhotoAdapterTest {

    @Test
    public void theDeleteButtonOfAChosenPhotoAsksToRemoveThatPath() {
        // A set-up Activity gives a themed context for the parent view the row is inflated into.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> deleted = new ArrayList<>();
        SelectedPhotoAdapter adapter = new SelectedPhotoAdapter(
                new ArrayList<>(List.of("/p/one.jpg", "/p/two.jpg")), deleted::add);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder second = adapter.createViewHolder(parent, 0);
        // bindViewHolder calls onBindViewHolder for position 1, the second path.
        adapter.bindViewHolder((SelectedPhotoAdapter.ViewHolder) second, 1);

        second.itemView.findViewById(R.id.btnDelete).performClick();

        assertEquals(2, adapter.getItemCount());
        assertEquals(List.of("/p/two.jpg"), deleted);
    }
}
