// Stands in for Expo modules core's activity result contract (minified name; npm only): makes the
// intent (d) and reads the result (b).
package Me

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

interface e {
    fun d(context: AppCompatActivity, recipe: Serializable): Intent
    fun b(input: Serializable, resultCode: Int, intent: Intent?): Any
}
