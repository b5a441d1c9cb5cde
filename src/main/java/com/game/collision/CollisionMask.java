package com.game.collision;

import android.graphics.Bitmap;

/**
 * Bit mask of a bitmap region, one bit per pixel. Each row is packed into 32-bit words, with the
 * leftmost pixel in the highest bit.
 */
public class CollisionMask
{
    private int[][] bits;
    private int width;
    private int height;
    private int rowWords;

    public CollisionMask(Bitmap bitmap, int left, int top, int width, int height)
    {
        this.width = width;
        this.height = height;
        // E.g. width 33 gives (33+31)/32 = 2 words. The unused low bits of the last word stay 0,
        // so they never report an overlap.
        this.rowWords = (width+32-1)/32; // number of words needed to store each row
        this.bits = new int[this.height][this.rowWords];
        for (int y = 0; y < this.height; y++)
        {
            for (int x = 0; x < this.width; x++)
            {
                // Any pixel whose colour int is not 0 counts as solid. Pixel x lands in word x/32
                // at shift 31 - x%32, e.g. x = 33 goes to word 1 at shift 30. Reading starts at
                // (left, top), and getPixel throws if a coordinate falls outside the bitmap.
                this.bits[y][x/32] |= ((bitmap.getPixel(x + left, y + top)==0?0:1) << ((32 - (x % 32) - 1)));
            }
        }
    }

    /**
     * True if a solid pixel of this mask meets one of other's, with other's top-left relX
     * columns right and relY rows below this one's. Both offsets may be negative.
     */
    public boolean overlaps(CollisionMask other, int relX, int relY)
    {
        // swap the two masks so that the horizontal offset is never negative
        CollisionMask source = this;
        if (relX < 0)
        {
            // Negating both offsets keeps the same placement seen from the other mask, e.g. (-10,
            // 4) becomes (10, -4).
            relX = -relX;
            relY = -relY;
            source = other;
            other = this;
        }

        // the source is the mask whose words are compared in place
        int[][] sourceBits = source.getBits();
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int sourceRowWords = (sourceWidth+32-1)/32;

        int[][] otherBits = other.getBits();
        int otherWidth = other.getWidth();
        int otherHeight = other.getHeight();
        int otherRowWords = (otherWidth+32-1)/32;

        // the horizontal offset in whole words (32 bits each)
        int startWord = relX / 32;

        // totalOffset is the relative start position within the first word
        // (e.g. relX = 35=0b100011, then the offset within the word is
        // just '3' (taking the last 5 digits, 0b00011))
        int totalOffset = relX % 32;

        // the opposite offset (i.e. 32 - totalOffset)
        int antiOffset = (32-totalOffset)%32; // keeps the shift at 0 when totalOffset is 0

        // the first y position to take into account
        // = relY if the other mask starts below the top of the source
        // = 0 otherwise
        int sourceYStart = Math.max(0,relY);


        // the last y position to take into account
        int sourceYLimit = Math.min(sourceHeight,relY+otherHeight);


        // the first word we want to look at
        int sourceWordStart = Math.max(0,startWord);
        // The source words that the other mask's words start in are compared, and the one its last
        // word spills into when the offset is not whole words; the range is cut to the source row length.
        int sourceWordLimit = Math.min(sourceRowWords,startWord+otherRowWords+(totalOffset>0?1:0));

        for (int i = sourceYStart; i < sourceYLimit; i++) // current row in source and destination
        {
            // go from the source to the destination
            for (int sourceWord = sourceWordStart; sourceWord < sourceWordLimit; sourceWord++)
            {
                // otherRow stays in [0, otherHeight) because the row range was clipped by relY.
                // Each source word is built from the low bits of the previous other word (none when
                // the offset is whole words) plus the current one (none past the last) shifted right
                // by totalOffset, so the columns line up.
                int otherRow = i-relY, otherWord = sourceWord-startWord;
                // any bit set in both words means the two masks collide
                int otherWordBits = (otherWord>0&&totalOffset>0?(otherBits[otherRow][otherWord-1] << (antiOffset)):0) | (otherWord<otherRowWords?(otherBits[otherRow][otherWord] >>> (totalOffset)):0);
                int sourceWordBits = sourceBits[i][sourceWord];
                if ((otherWordBits & sourceWordBits) != 0)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int[][] getBits()
    {
        return bits;
    }
}
