/*
 * Declares the component method that injects members into a TranslateFragment.
 */
package app.communication;

public interface TranslateFragmentComponent {
  void inject(TranslateFragment impl);
}
