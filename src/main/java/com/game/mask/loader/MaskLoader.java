/*
 * Builds a MaskTileSet from an asset path and registers its source with the atlas through
 * pAtlas.a. The static assetBasePath is prepended to every path, so it should be set before
 * loading. It is shared by all later loads.
 */
package com.game.mask.loader;

import android.content.Context;

import org.a.a.f.c.a.a.a_2;
import org.a.a.f.c.a.a.a.a;
import org.a.a.f.c.a.a.a.b;

public class MaskLoader
{
    private static String assetBasePath = "";

    public static MaskTileSet loadTileSet(a_2 pAtlas, Context pContext, String pAssetPath,int pTexturePositionX,int pTexturePositionY,int pTileColumns,int pTileRows)
    {
        a path = new a(pContext, assetBasePath + pAssetPath);
        return createTileSet(pAtlas, path,pTexturePositionX,pTexturePositionY,pTileColumns,pTileRows);
    }

    public static MaskTileSet createTileSet(a_2 pAtlas, b pSource,int pTexturePositionX,int pTexturePositionY,int pTileColumns,int pTileRows)
    {
        MaskTileSet maskTileSet = new MaskTileSet(pAtlas, pSource,pTexturePositionX,pTexturePositionY, pSource.b(), pSource.c(),pTileColumns,pTileRows);
        pAtlas.a(pSource, maskTileSet.d(), maskTileSet.e());

        return maskTileSet;
    }

    public static void setAssetBasePath(String pAssetBasePath)
    {
        // Only "" or a path ending in "/" is accepted, so concatenation stays well formed, e.g.
        // "gfx/" + "lion.png" gives "gfx/lion.png". Anything else throws IllegalStateException.
        if (pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0)
        {
            MaskLoader.assetBasePath = pAssetBasePath;
        }
        else
        {
            throw new IllegalStateException("pAssetBasePath must end with '/' or be length zero.");
        }
    }
}
