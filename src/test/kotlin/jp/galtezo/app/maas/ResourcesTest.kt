/*
 * Inflates the menu fragment's layout and checks that it contains the menu WebView. It also checks
 * that the string id define_license_mit is the same through `R$string` and R.string, and that it
 * resolves to that entry name.
 */
package jp.galtezo.app.maas

import android.view.LayoutInflater
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import jp.co.galtezo.maas.emetro.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun layoutInflatesAndKeptStringIdsResolve() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_menu, null)
        assertNotNull(view.findViewById<WebView>(R.id.web_view_menu))
        assertEquals(`R$string`.define_license_mit, R.string.define_license_mit)
        assertEquals("define_license_mit", context.resources.getResourceEntryName(`R$string`.define_license_mit))
    }
}
