/*
 * Immutable value object: two strings and two ints, which GuideAdapter passes to setImageResource
 * as drawable resource ids.
 */
package guide.app.common.list;

/**
 * One entry of the guide list: its name and image, its first text, its guide image and its
 * second text.
 */
public class GuideItem {
    private final String name;
    private final int image;
    private final String firstText;
    private final String secondText;
    private final int guideImage;

    /**
     * The arguments run in a different order from the one the row shows them in. Swapping the two
     * strings or the two ints still compiles, so callers must follow this order.
     */
    public GuideItem(String name, int image, String firstText, String secondText, int guideImage) {
        this.name = name;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.guideImage = guideImage;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public int getGuideImage() {
        return guideImage;
    }
}
