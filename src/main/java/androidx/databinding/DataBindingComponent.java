package androidx.databinding;

/**
 * Holds the instances of binding adapters that bindings call as instance methods. The app's
 * layouts use only static adapters, so it declares no getters. (The Android build normally
 * generates this interface into the app.)
 */
public interface DataBindingComponent {
}
