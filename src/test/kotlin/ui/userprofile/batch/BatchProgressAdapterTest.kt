/*
 * Checks under Robolectric that binding a BatchProgressAdapter row renders the item's name
 * followed by its progress and a percent sign.
 */
package ui.userprofile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun rowShowsItsBatchNameAndProgress() {
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(arrayListOf(BatchProgressModel("a", "Maths", 10), BatchProgressModel("b", "Physics", 40)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Position 1 picks the second item, so the expected text comes from Physics and 40, not
        // Maths and 10.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Physics 40%", (holder.itemView as TextView).text)
    }
}
