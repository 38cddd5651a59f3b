// Stands in for appcompat's MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    void onCloseMenu(OptionsMenu menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(OptionsMenu menu);
}
