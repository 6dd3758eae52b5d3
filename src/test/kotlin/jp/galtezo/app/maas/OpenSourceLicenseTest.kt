/*
 * Opens the licence screen through the bridge's transitionOpenSourceLicense, checks its header
 * title, waits for the embedded aboutlibraries list to fill, then closes the screen with its left
 * button. Both lookups are lambdas, so each call reads the fragment manager again after the looper
 * has run.
 */
package jp.galtezo.app.maas

import androidx.recyclerview.widget.RecyclerView
import app.maas.coroutines.OpenSourceLicenseFragment
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: the page opens the open-source licence screen; its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class OpenSourceLicenseTest {

    @Test
    fun pageOpensTheLicenceListAndBackClosesIt() {
        val activity = TestApp.start()
        val native = { activity.supportFragmentManager.findFragmentByTag("native") as? OpenSourceLicenseFragment }
        TestApp.bridge(activity).transitionOpenSourceLicense()
        TestApp.idleUntil { native()?.view != null }
        val screen = native()!!
        assertEquals(activity.getString(R.string.open_source_license_title), screen.headerTitle.text.toString())

        val list = { activity.supportFragmentManager.fragments.filterIsInstance<LibsSupportFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView) }
        // The wait goes on while the list is empty or has a single row. itemCount counts as 0
        // while the fragment, view or adapter is still absent.
        TestApp.idleUntil { (list()?.adapter?.itemCount ?: 0) > 1 }
        assertTrue((list()?.adapter?.itemCount ?: 0) > 1)

        screen.leftButton.performClick()
        TestApp.idleUntil { native() == null }
        assertNull(native())
    }
}
