/*
 * Holds four observable flags and counters for data binding: whether check boxes show, whether all
 * are selected, how many are selected, and isJianBao.
 */
package com.dorrarex.taoxi_library.photos;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

public class GalleryCheckBoxUtil {
    public final ObservableBoolean isShowCheckBox = new ObservableBoolean();
    public final ObservableBoolean isSelectAll = new ObservableBoolean();
    public final ObservableInt selectCount = new ObservableInt();
    public final ObservableBoolean isJianBao = new ObservableBoolean();
}
