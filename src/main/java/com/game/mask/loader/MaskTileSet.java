/*
 * Extends the tile set with one CollisionMask per tile, stored row by row at index y*columns+x.
 * The source is read as an ARGB_4444 bitmap, and any non-zero pixel counts as solid.
 */
package com.game.mask.loader;

import android.graphics.Bitmap;

import org.a.a.f.c.b_2;
import org.a.a.f.c.c.d;
import org.a.a.f.c.a.a.a.b;

import com.game.collision.CollisionMask;

public class MaskTileSet extends d
{
    protected CollisionMask[] masks;

    public MaskTileSet(b_2 pAtlas, b pSource,int pTexturePositionX,int pTexturePositionY,int pWidth,int pHeight, int columns, int rows)
    {
        super(pAtlas, pTexturePositionX, pTexturePositionY, pWidth, pHeight, columns,rows);


       Bitmap bitmap = pSource.a(Bitmap.Config.ARGB_4444);
       // Integer division sets the tile size, so a 100-pixel width over 3 columns gives 33-pixel
       // tiles. The leftover pixel gets no mask.
       int w = pWidth / columns;
       int h = pHeight / rows;
        this.masks = new CollisionMask[rows*columns];

        for(int y = 0;y<rows;y++)
        {
            for(int x=0;x<columns;x++)
            {
                masks[(y*columns)+x]= new CollisionMask(bitmap,x*w,y*h,w,h);
            }
        }
    }

    public CollisionMask getMask(int index)
    {
        // An index outside 0 to rows*columns-1 throws ArrayIndexOutOfBoundsException.
        return masks[index];
    }
}
