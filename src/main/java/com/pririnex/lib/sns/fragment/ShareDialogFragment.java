/*
 * Lets the user edit a text and optionally preview an image, then posts them through the default
 * social account. OK starts loading and asks SNSService for that account, with this fragment as
 * callback. back sends the message, adding the image decoded from its file path when one was set.
 * A nested callback then ends loading, closes the dialog and reports the outcome in a toast.
 * setText and setImage must be called before the view is built, because inflaterView reads them
 * only once.
 */
package com.pririnex.lib.sns.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.SNSService;

import org.json.JSONObject;

public class ShareDialogFragment extends DialogTemplateFragment implements Callback<SocialAccount>{
	Button okButton,cancalButton;
	EditText editText;
	ImageView imageView;
	String text;
	String image;
	
	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		if(getDialog()!= null){
			getDialog().setTitle("分享到..");
		}
		
	}
	@Override
	 public View inflaterView(LayoutInflater inflater){
		View view = inflater.inflate(getLayoutId(), null);
		// -1 is MATCH_PARENT for width and height, so the content fills the dialog.
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		editText = (EditText)view.findViewById(R.id.editText);
		imageView =(ImageView)view.findViewById(R.id.imageView);
		okButton = (Button)view.findViewById(R.id.ok); 
		cancalButton = (Button)view.findViewById(R.id.cancal);
		okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				loading();
				SNSService.getService(getActivity(),getFragmentManager()).默认社交帐户(ShareDialogFragment.this);
				
			}
		});
		cancalButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDialog().dismiss();
				
			}
		});
		editText.setText(getText());
		// image holds a file path. Without one, the preview is hidden and back takes the text-only
		// branch.
		if(image!= null){
			imageView.setImageBitmap(BitmapFactory.decodeFile(image));
			imageView.setVisibility(View.VISIBLE);
		}else{
			imageView.setVisibility(View.GONE);
		}
		return view;
		
	}
	@Override
	public int getLayoutId(){
		return R.layout.share_fragment;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	

	@Override
	public void back(SocialAccount t) {
		if(image != null){
			// The text is read from the edit field at send time, so what gets posted is the user's
			// edited version of the prefilled text.
			t.API().发送消息(getActivity(), "test", editText.getText().toString(), BitmapFactory.decodeFile(image), new Callback<JSONObject>() {

				@Override
				public void back(JSONObject t) {
					loadingOver();
					if(getDialog() != null){
						getDialog().dismiss();
					}
					// A null result counts as failure, and any JSON object counts as success
					// whatever its content.
					if(t == null){
						Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
					}
				}
			});
		}else{
			t.API().发送消息(getActivity(), "test", editText.getText().toString(), new Callback<JSONObject>() {

				@Override
				public void back(JSONObject t) {
					loadingOver();
					if(getDialog() != null){
						getDialog().dismiss();
					}
					if(t == null){
						Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	}



}
