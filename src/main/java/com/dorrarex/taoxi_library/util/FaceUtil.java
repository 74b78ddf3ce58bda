/*
 * Finds faces in an image file with Android's FaceDetector and saves a square crop around each one
 * as its own file, returning the saved paths. getFacePaths decodes the file and detects up to five
 * faces, then passes them to drawFacesArea. drawFacesArea cuts each crop and writes it through
 * savePath, which uses BitmapUtil.saveBitmap. The result is null if the image cannot be decoded or
 * has no face. Otherwise it is a list that skips any crop that failed to save.
 */
package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FaceUtil {
    private static final String TAG = "FaceUtil";

    private static FaceUtil instance;

    public static FaceUtil getInstance() {
        if (instance == null) {
            instance = new FaceUtil();
        }
        return instance;
    }

    public List<String> getFacePaths(String origPath, Context context) {
        List<String> list = null;
        Bitmap bitmap = BitmapUtil.getImageBitmap(origPath);
        if (bitmap != null) {
            // Detection is capped at five faces; any further faces in the image are not reported.
            FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 5);
            FaceDetector.Face[] faces=new FaceDetector.Face[5];
            int realFaceNum=faceDetector.findFaces(bitmap, faces);
            if (realFaceNum > 0) {
				LogUtil.i(TAG,"图片中检测到" + realFaceNum + "张人脸");
				list=drawFacesArea(context, faces, bitmap);
                bitmap.recycle();
            }
            else
            {
				LogUtil.i(TAG,"图片中未检测到人脸");
            }
        }
        return list;
    }

    private List<String> drawFacesArea(Context context, FaceDetector.Face[] faces, Bitmap bitmap) {
        List<String> filePathList = null;
        try {
            filePathList = new ArrayList<>();
            for (int i = 0; i < faces.length; i++) {
                FaceDetector.Face face=faces[i];
                // Slots beyond the number of faces found stay null.
                if(face==null)
                {
                    continue;
                }
                PointF pointF=new PointF();
                face.getMidPoint(pointF);
                // The crop is centred on the point between the eyes, with sides of four eye
                // distances. A midpoint of (200,150) with an eye distance of 30 gives d=60 and a
                // 120x120 box at (140,90).
                float d = face.eyesDistance() * 2.0f;
                int x = (int) pointF.x - (int) d;
                int y = (int) pointF.y - (int) d;
                Bitmap bmp = null;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if(x>width){
                    x = width;
                }
                if(y>height){
                    y = height;
                }
                int toWidth = (int) d * 2;
                if(toWidth + x<= bitmap.getWidth()) toWidth = (int) d * 2;
                else toWidth = bitmap.getWidth() - x;
                int toHeight = (int) d * 2;
                if(y + toHeight<= bitmap.getHeight()) toHeight = (int) d * 2;
                else toHeight = bitmap.getHeight() - y;
                // Negative origins are moved to the edge after the size is chosen, so the box
                // shifts inward instead of shrinking. A midpoint x of 30 gives x=-30 and width
                // 120, which becomes a 120-wide box at x=0.
                if (x < 0) {
                    x = 0;
                }

                if(y < 0 ){
                    y = 0;
                }
                // The final clamp keeps the region inside the bitmap so createBitmap gets valid
                // bounds.
                if (x + toWidth > width) toWidth = width - x;
                if (y + toHeight > height) toHeight = height - y;
                bmp = Bitmap.createBitmap(bitmap,x,y,toWidth,toHeight);
                String savePath = savePath(context, bmp);
                if (!TextUtils.isEmpty(savePath)) {
                    filePathList.add(savePath);
                }
                bmp.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        return filePathList;
    }

    private String savePath(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                String s = BitmapUtil.saveBitmap(bitmap,context);
                // A null bitmap, an IOException, or a save result that is not text yields an empty
                // string, which drawFacesArea skips.
                if(StringHelper.isText(s)){
                    return s;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
