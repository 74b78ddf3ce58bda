/*
 * Screen with a name field and a button that creates a shared photo album on the server. A click
 * validates the name, disables the button, and sends the name with an empty cover_url. Success
 * closes the screen; a refusal or a network error enables the button again.
 */
package com.dorrarex.taoxi_library.photos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityNewSharedGalleryBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewSharedGalleryActivity extends BaseActivity<ActivityNewSharedGalleryBinding> implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_shared_gallery);
		setToolBarTitle(getResources().getString(R.string.text_create_sharegallery));
		bindingView.btnCreateGallery.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.btn_create_gallery) {
			createPhotoGallery();

		}
	}


	private void createPhotoGallery() {
		String galleryName = bindingView.etSharepgalleryName.getText().toString();
		// Names that are only whitespace are rejected, but the untrimmed text is what gets
		// validated and sent.
		if (TextUtils.isEmpty(galleryName.trim())) {
			Toast.makeText(this, "相册名称不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// StringHelper.isVailText decides which characters are allowed; a rejected name shows a
		// toast and stops.
		boolean isVailText = StringHelper.isVailText(galleryName);
		if (!isVailText) {
			Toast.makeText(this, "只可输入汉字、字母和数字", Toast.LENGTH_LONG).show();
			return;
		}
		// Blocks repeat taps until the request answers.
		bindingView.btnCreateGallery.setClickable(false);
		RequestBody body = RetrofitUtil.getRequestBody(new String[]{"name", "cover_url"}, new Object[]{galleryName, ""});
		retrofitService.addAlbum(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
			if (result.getError_code() == 0) {
				Toast.makeText(this, "创建成功", Toast.LENGTH_LONG).show();
				finish();
			} else {
				bindingView.btnCreateGallery.setClickable(true);
				// Shows the server's message when StringHelper.isText accepts it, otherwise a
				// generic failure text.
				Toast.makeText(this, StringHelper.isText(result.getError_message()) ? result.getError_message() : "创建失败", Toast.LENGTH_LONG).show();
			}
		}, throwable -> {
			// A network failure is only logged, with no toast, but the button works again.
			bindingView.btnCreateGallery.setClickable(true);
			LogUtil.i("Throwable----->", throwable + "");
		});

	}

}
