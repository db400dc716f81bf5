package zj.health.patient.uitls;

/**
 * The maker's ActivityUtils under the app's name: starts a screen on top of an existing instance
 * of it, so the screens above it close and it gets the intent in onNewIntent.
 */
public class ActivityUtils extends com.pelvofen.utils.ActivityUtils {
}
