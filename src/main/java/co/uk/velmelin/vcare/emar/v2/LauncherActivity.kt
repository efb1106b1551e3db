package co.uk.velmelin.vcare.emar.v2

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity

/**
 * The launcher: hands over to the configuration screen and closes.
 */
class LauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, ApiConfigurationActivity::class.java))
        finish()
    }
}
