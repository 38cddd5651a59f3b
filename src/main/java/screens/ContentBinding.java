/*
 * Holds the home screen content's views untyped, exactly as passed to the constructor: the ad area
 * and container, the menu button and the five option views. It does no lookup or checks, so a null
 * passed in stays null.
 */
package screens;

/**
 * View binding of the home screen's content: the banner area, the menu button and the five options.
 */
public final class ContentBinding {
    public final Object adArea;
    public final Object adContainer;
    public final Object menuButton;
    public final Object firstOption;
    public final Object secondOption;
    public final Object thirdOption;
    public final Object fourthOption;
    public final Object fifthOption;

    public ContentBinding(Object adArea, Object adContainer, Object menuButton, Object firstOption, Object secondOption, Object thirdOption, Object fourthOption, Object fifthOption) {
        this.adArea = adArea;
        this.adContainer = adContainer;
        this.menuButton = menuButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }
}
