/*
 * Blurs a Bitmap in place with a 1-2-1 kernel, first along each row and then along each column,
 * repeating edge pixels past the borders. The row pass reads the packed ARGB pixels and writes
 * each channel into its own plane. The column pass reads those planes and writes back into the
 * pixel array, keeping each pixel's original alpha. Each pass keeps a running weighted sum that it
 * updates per step instead of re-adding three neighbours. Both passes share one three-slot window
 * and one offset table.
 */
package face.capture;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class BitmapBlur {
    public BitmapBlur() {}

    // Radius-1 stack blur in place; the alpha channel is kept.
    public static Bitmap blur(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        int lastX = width - 1;
        int lastY = height - 1;
        int[] redBlur = new int[pixelCount];
        int[] greenBlur = new int[pixelCount];
        int[] blueBlur = new int[pixelCount];
        // Holds, for each column in the row pass and each row in the column pass, where the sample
        // entering the window comes from; its size covers the larger dimension.
        int[] radiusOffset = new int[Math.max(width, height)];
        // weighted sums are divided by 4 through this table
        int[] divideTable = new int[256 * 4];
        // The weights 1, 2 and 1 add up to 4, so a sum is at most 255 * 4 = 1020, which stays
        // inside the table's 1024 entries.
        int i = 0;
        while (true) {
            if (i >= 256 * 4) {
                break;
            }
            divideTable[i] = i / 4;
            i = i + 1;
        }
        // Three R, G, B slots used as a ring; which slot holds the left, centre and right sample
        // rotates with the window index.
        int[][] window = (int[][]) Array.newInstance(int.class, 3, 3);
        // yIndex walks every pixel in row-major order and marks where the row pass writes;
        // rowStart is the index of the current row's first pixel.
        int yIndex = 0;
        int rowStart = 0;
        // horizontal pass
        for (int y = 0; y < height; y = y + 1) {
            // rSum is the weighted sum; rOut totals the samples whose weight drops on the next
            // move (left and centre) and rIn those whose weight rises (right).
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOut = 0;
            int gOut = 0;
            int bOut = 0;
            int rIn = 0;
            int gIn = 0;
            int bIn = 0;
            // Seeds the window for x = 0: the left neighbour is clamped to column 0 and the right
            // one to lastX, so a row starting 40, 80 gives a red sum of 40 + 2*40 + 80 = 200.
            for (int i2 = -1; i2 <= 1; i2++) {
                int maxCol = lastX;
                int col = Math.max(i2, 0);
                int pixelIndex = yIndex + Math.min(maxCol, col);
                int pixel = pixels[pixelIndex];
                window[i2 + 1][0] = (pixel & 0xFF0000) >> 16;
                window[i2 + 1][1] = (pixel & 0x00FF00) >> 8;
                window[i2 + 1][2] = pixel & 0x0000FF;
                int weight = 2 - Math.abs(i2);
                rSum += weight * window[i2 + 1][0];
                gSum += weight * window[i2 + 1][1];
                bSum += weight * window[i2 + 1][2];
                if (i2 > 0) {
                    rIn = rIn + window[i2 + 1][0];
                    gIn = gIn + window[i2 + 1][1];
                    bIn = bIn + window[i2 + 1][2];
                } else {
                    rOut = rOut + window[i2 + 1][0];
                    gOut = gOut + window[i2 + 1][1];
                    bOut = bOut + window[i2 + 1][2];
                }
            }
            // The window index marks the centre slot, which is slot 1 after seeding.
            int windowIdx = 1;
            for (int x = 0; x < width; x = x + 1) {
                redBlur[yIndex] = divideTable[rSum];
                greenBlur[yIndex] = divideTable[gSum];
                blueBlur[yIndex] = divideTable[bSum];

                // Slide by one: for red 40, 80, 120, the sum 200 minus out 80 gives 120, the old
                // left 40 leaves out, the new right 120 enters in (now 200), and the sum becomes
                // 320 = 40 + 2*80 + 120, so x = 1 outputs 80.
                rSum -= rOut;
                gSum -= gOut;
                bSum -= bOut;

                int[] outPixel = window[((windowIdx - 1) + 3) % 3];
                rOut -= outPixel[0];
                gOut -= outPixel[1];
                bOut -= outPixel[2];

                // Entering column offsets are the same for every row, so they are filled once on
                // the first row; x + 2 is the column just right of the next window, clamped to the
                // last column.
                if (y == 0) {
                    radiusOffset[x] = Math.min(x + 1 + 1, lastX);
                }
                // the incoming pixel takes the slot of the outgoing one
                int[] newPixel = outPixel;
                int colorPixel = pixels[radiusOffset[x] + rowStart];
                newPixel[0] = (colorPixel & 0xFF0000) >> 16;
                newPixel[1] = (colorPixel & 0xFF00) >> 8;
                newPixel[2] = colorPixel & 0xFF;
                rIn += newPixel[0];
                gIn += newPixel[1];
                bIn += newPixel[2];
                rSum += rIn;
                gSum += gIn;
                bSum += bIn;
                windowIdx = (windowIdx + 1) % 3;
                // The sample that has just become the centre loses weight on the next move, so it
                // moves from the in total to the out total.
                int[] outDiv = window[windowIdx % 3];
                rOut += outDiv[0];
                gOut += outDiv[1];
                bOut += outDiv[2];
                rIn -= outDiv[0];
                gIn -= outDiv[1];
                bIn -= outDiv[2];
                yIndex++;
            }
            rowStart += width;
        }
        // vertical pass
        for (int x = 0; x < width; x = x + 1) {
            int yOffset = -width;
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOut = 0;
            int gOut = 0;
            int bOut = 0;
            int rIn = 0;
            int gIn = 0;
            int bIn = 0;
            // Seeds the window for y = 0 by reading row 0 twice and then row 1, or row 0 a third
            // time when the height is 1, because yOffset advances only while i3 is below lastY.
            for (int i3 = -1; i3 <= 1; i3++) {
                int idx = Math.max(0, yOffset) + x;
                int[] source = window[i3 + 1];
                source[0] = redBlur[idx];
                source[1] = greenBlur[idx];
                source[2] = blueBlur[idx];
                int weight = 2 - Math.abs(i3);
                rSum += redBlur[idx] * weight;
                gSum += greenBlur[idx] * weight;
                bSum += blueBlur[idx] * weight;
                if (i3 > 0) {
                    rIn = rIn + source[0];
                    gIn = gIn + source[1];
                    bIn = bIn + source[2];
                } else {
                    rOut = rOut + source[0];
                    gOut = gOut + source[1];
                    bOut = bOut + source[2];
                }
                if (i3 < lastY) {
                    yOffset += width;
                }
            }
            int pixelIdx = x;
            int winIdx = 1;
            for (int y = 0; y < height; y++) {
                // Only RGB is replaced; the alpha byte is copied from the original pixel.
                pixels[pixelIdx] = (pixels[pixelIdx] & 0xFF000000)
                        | (divideTable[rSum] << 16)
                        | (divideTable[gSum] << 8)
                        | divideTable[bSum];
                rSum -= rOut;
                gSum -= gOut;
                bSum -= bOut;
                int[] oldVal = window[((winIdx - 1) + 3) % 3];
                rOut -= oldVal[0];
                gOut -= oldVal[1];
                bOut -= oldVal[2];
                if (x == 0) {
                    // Row offsets are stored as whole-row indices clamped to the last row, filled
                    // on the first column and reused by the others; this overwrites the row pass's
                    // column offsets.
                    radiusOffset[y] = Math.min(y + 2, lastY) * width;
                }
                int colVal = radiusOffset[y] + x;
                // the incoming pixel takes the slot of the outgoing one
                int[] curr = oldVal;
                curr[0] = redBlur[colVal];
                curr[1] = greenBlur[colVal];
                curr[2] = blueBlur[colVal];
                rIn += curr[0];
                gIn += curr[1];
                bIn += curr[2];
                rSum += rIn;
                gSum += gIn;
                bSum += bIn;
                winIdx = (winIdx + 1) % 3;
                int[] nextVal = window[winIdx];
                rOut += nextVal[0];
                gOut += nextVal[1];
                bOut += nextVal[2];
                rIn -= nextVal[0];
                gIn -= nextVal[1];
                bIn -= nextVal[2];
                pixelIdx += width;
            }
        }
        // The result is written back into the input, so the bitmap must be mutable; the same
        // object is returned.
        input.setPixels(pixels, 0, width, 0, 0, width, height);
        return input;
    }
}
