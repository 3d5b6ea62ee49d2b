// Stand-in for AndroidX AppCompat.
package androidx.appcompat.app;

/**
 * Empty here. The AndroidX class extends FragmentActivity and adds app-compat theming and action
 * bar support.
 */
public class AppCompatActivity extends android.app.Activity {
}
