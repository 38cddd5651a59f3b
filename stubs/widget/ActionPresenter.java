// Stands in for appcompat's ActionMenuPresenter: its menu, its callback and the sub-menu it opened.
package widget;

import menu.OptionsMenu;
import menu.PresenterCallback;

public class ActionPresenter {
    public OptionsMenu menu;
    public PresenterCallback callback;
    public int openSubMenuId;
}
