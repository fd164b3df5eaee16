/* Stand-in for AndroidX's ActivityResultRegistryOwner, under its shrunk name; it is the real interface. */
package e;

public interface f extends androidx.activity.result.ActivityResultRegistryOwner {
}
