/*
 * Holds an int title with a float value and gives value-based equality, hashing and a readable
 * text form over both fields.
 */
package dev.elsazo.android.data;

public final class VideoSpeedModel {

    public final int title;

    public final float value;

    public VideoSpeedModel(final int title, final float value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoSpeedModel)) return false;

        final VideoSpeedModel model = (VideoSpeedModel) other;
        if (this.title != model.title) return false;
        // Float.compare, like floatToIntBits in hashCode, counts NaN equal to NaN and 0.0f unequal
        // to -0.0f, so equal models always hash alike.
        if (Float.compare(this.value, model.value) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = title;
        h *= 31;
        h += Float.floatToIntBits(value);
        return h;
    }

    @Override
    public String toString() {
        return "VideoSpeedModel(title=" + title + ", value=" + value + ")";
    }

}
