// Stands in for appcompat's SubMenuBuilder: a sub-menu under a parent menu, opened from an item.
package menu;

public class SubOptionsMenu extends OptionsMenu {
    public static class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }

    public final OptionsMenu parentMenu;
    public final Item item;

    public SubOptionsMenu(OptionsMenu parentMenu, Item item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public OptionsMenu getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
