/*
 * Lets the user edit one text value (a school, a child's name or a name) and hands it back to the
 * caller through setResult with RESULT_OK before finishing. onCreate reads the "type", "hint",
 * "title" and "content" extras. setupView fills the toolbar and edit box, then
 * chooseActivityMethod picks a mode from type. In the name modes a toolbar save button returns the
 * trimmed text. In school mode each edit feeds the adapter's associate search, and tapping a
 * listed school returns that name.
 */
package com.dorrarex.taoxi_library.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityUpdateSchoolBinding;
import com.dorrarex.taoxi_library.my.adapter.ChooseSchoolAdapter;
import com.dorrarex.taoxi_library.my.listener.OnSchoolItemClickListener;
import com.dorrarex.taoxi_library.util.StringHelper;

public class UpdateSchoolActivity extends BaseActivity<ActivityUpdateSchoolBinding> implements OnSchoolItemClickListener, TextWatcher {

    private ChooseSchoolAdapter chooseSchoolAdapter;
    private int requestCode;//0-选择学校 1-修改孩子昵称 2-修改自己昵称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView and chooseActivityMethod both use bindingView, so they run only after the
        // layout is set here.
        setContentView(R.layout.activity_update_school);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String hint = intent.getStringExtra("hint");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        setupView(hint, title, content);
        // type must be non-null, since chooseActivityMethod calls equals on it; a type matching no
        // branch sets no save action and no text listener.
        chooseActivityMethod(type);

    }

    private void setupView(String hint, String title, String content) {
        //toolbar设置
        setToolBarTitle(title);
        setToolBarVisibility(View.VISIBLE);


        bindingView.etSchoolName.setHint(hint);//编辑框设置
        // Prefilled text puts the cursor at its end, e.g. content "abc" gives selection 3.
        if (StringHelper.isText(content)) {//判断传送过来的content是否有文字
            bindingView.etSchoolName.setText(content);
            bindingView.etSchoolName.setSelection(content.length());
        }

        bindingView.ivClearEt.setOnClickListener(new View.OnClickListener() {//编辑框清除功能
            @Override
            public void onClick(View v) {
                // Clearing restores the hint captured from the intent, so the box looks as it did
                // on entry.
                bindingView.etSchoolName.setText("");
                bindingView.etSchoolName.setHint(hint);
            }
        });

    }

    private void chooseActivityMethod(String type) {

        if (type.equals("childrenName")) {//判断类型选择修改类型
            requestCode = 1;
            setRightText("保存");
            // The saved value is trimmed, e.g. "  Tom " becomes "Tom"; empty text is still
            // returned under "childrenName".
            setRightOnClickListener(v -> {
                String childrenName = bindingView.etSchoolName.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("childrenName", childrenName);
                setResult(Activity.RESULT_OK, intent);
                finish();

            });

            bindingView.upSchoolRecyclerView.setVisibility(View.GONE);//控制是否需要显示搜索界面
        } else if (type.equals("schoolName")) {
            requestCode = 0;

            bindingView.upSchoolRecyclerView.setVisibility(View.VISIBLE);//控制是否需要显示搜索界面

            chooseSchoolAdapter = new ChooseSchoolAdapter();
            bindingView.upSchoolRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.upSchoolRecyclerView.setAdapter(chooseSchoolAdapter);
            chooseSchoolAdapter.setOnSchoolItemClickListener(this);

            // Only school mode creates the adapter and registers this watcher, so onTextChanged
            // never runs while chooseSchoolAdapter is null.
            bindingView.etSchoolName.addTextChangedListener(this);

        } else if (type.equals("nickname") || type.equals("trueName")) {
            requestCode = 2;
            setRightText("保存");
            setRightOnClickListener(v -> {
                String trueName = bindingView.etSchoolName.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("trueName", trueName);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });

            bindingView.upSchoolRecyclerView.setVisibility(View.GONE);//控制是否需要显示搜索界面

        }

    }


    @Override
    public void onSchoolItemClick(String schoolName, int position) {
        bindingView.etSchoolName.setText(schoolName);
        bindingView.etSchoolName.setSelection(schoolName.length());
        // setText above fires onTextChanged and so associate, which is why the adapter is cleared
        // afterwards.
        chooseSchoolAdapter.clear();
        chooseSchoolAdapter.notifyDataSetChanged();//清除搜索数据

        //返回数据
        Intent intent = new Intent();
        intent.putExtra("schoolName", schoolName);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Unused; only onTextChanged drives the search.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the edit box itself rather than s and trims it, running a search on every change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //搜索接口方法的调用.
        chooseSchoolAdapter.associate(bindingView.etSchoolName.getText().toString().trim());

    }

    /**
     * Unused; the search already ran in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
