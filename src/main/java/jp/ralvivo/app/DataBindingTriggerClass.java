package jp.ralvivo.app;

/**
 * Left empty on purpose. WeakerAccess is suppressed so lint does not flag the public class.
 */
@SuppressWarnings("WeakerAccess")
public class DataBindingTriggerClass {
    /*
     * Dummy class to trigger auto-generation of databinding components
     */
}
