package cpet.almuson.game;

import android.content.res.Resources;
import android.graphics.fonts.Font;

public abstract class FontBuilderUtils {
    public static Font.Builder createFontBuilder(Resources resources, int resId) {
        return new Font.Builder(resources, resId);
    }
}
