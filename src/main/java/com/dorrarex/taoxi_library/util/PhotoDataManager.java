/*
 * Keeps one shared, in-memory list of PhotoShareVo shares behind a lazily created single instance,
 * and builds sample gallery data from a fixed list of image URLs. The static imageList is filled
 * once when the class loads. getShareGalleryDetail reads it, using getRadomCount to pick entries.
 * Shares are added at the front, removed by equality or cleared, and getPhotoList hands out the
 * same list object that those methods change.
 */
package com.dorrarex.taoxi_library.util;

import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;
import com.dorrarex.taoxi_library.bean.PhotoShareVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PhotoDataManager {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller works on the
     * same photoList.
     */
    private static PhotoDataManager mInstance = null;

    /**
     * Holds 36 entries once the static block has run. It is public and mutable, so outside changes
     * alter later sample data.
     */
    public static List<String> imageList = new ArrayList<>();

    /**
     * The newest share sits at index 0 because addPhotoShare inserts at the front.
     */
    private List<PhotoShareVo> photoList = new ArrayList<>();

    static {
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_BvJVkPPH.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NCwOojCG.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_gwoRoeOf.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_JzYjgDFW.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_NMnETsHx.jpg");
        imageList.add("http://p1.wmpic.me/article/2017/03/29/1490767794_QTCyRxaA.jpg");
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private PhotoDataManager() {

    }

    public static PhotoDataManager getInstance() {
        if (mInstance == null) {
            synchronized (PhotoDataManager.class) {
                mInstance = new PhotoDataManager();
            }
        }
        return mInstance;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change the manager's state directly.
     */
    public List<PhotoShareVo> getPhotoList() {
        return photoList;
    }

    /**
     * A null argument is ignored. Duplicates are allowed, and each add shifts the earlier entries
     * one place back.
     */
    public void addPhotoShare(PhotoShareVo photoShare) {
        if (photoShare != null) {
            photoList.add(0, photoShare);
        }
    }

    /**
     * Removes only the first element equal to the argument. If none matches, or the argument is
     * null, the list is unchanged.
     */
    public void removePhotoShare(PhotoShareVo photoShare) {
        if (photoShare != null) {
            photoList.remove(photoShare);
        }
    }

    public void clear() {
        photoList.clear();
    }

    /**
     * 获取任意数
     */
    public static int getRadomCount() {
        Random random = new Random();
        // Yields a value from 0 to 199 inclusive.
        return random.nextInt(200);
    }

    public static int getRadomCount(int maxCount) {
        Random random = new Random();
        // Random.nextInt throws IllegalArgumentException when maxCount is zero or negative.
        // Otherwise the result runs from 0 to maxCount - 1.
        return random.nextInt(maxCount);
    }

    /**
     * 获取分享详情数据
     */
    public static List<GalleryImageVo> getShareGalleryDetail() {
        // Builds 10 groups of 30 items each, 300 items in all, each stamped with the current time.
        List<GalleryImageVo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GalleryImageVo vo = new GalleryImageVo();
            vo.setUploadTime(System.currentTimeMillis());
            List<GalleryImageItemVo> imageItemVos = new ArrayList<>();
            for (int j = 0; j < 30; j++) {
                GalleryImageItemVo itemVo = new GalleryImageItemVo();
                // The random value from 0 to 199 is reduced modulo the list size of 36, so a draw
                // of 150 picks index 6. An empty imageList would make the modulo throw
                // ArithmeticException.
                itemVo.setImageUrl(imageList.get(getRadomCount() % imageList.size()));
                itemVo.setImageUserName("测试用户");
                itemVo.setUploadTime(System.currentTimeMillis());
                imageItemVos.add(itemVo);
            }
            vo.setImageItems(imageItemVos);
            list.add(vo);
        }
        return list;
    }
}
