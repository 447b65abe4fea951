/*
 * Reads the picture list from the images.xml asset with a SAX parser during onCreate, then shows
 * it in a Gallery. The gallery's adapter decodes each picture from assets, and its selection
 * listener copies that picture's caption into the text view. mImages is filled once, before the
 * adapter is attached, and is only read afterwards. The handler, adapter and listener are field
 * objects built with the activity, so they already exist when onCreate uses them.
 */
package com.lormerex.incredibleindia;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Gallery of places opened by Explore. The pictures and their captions are listed in
 * assets/images.xml, one Image element per picture, and the caption of the selected picture is
 * shown below the gallery.
 */
public class GalleryNewActivity extends Activity{

	private ArrayList<ParsedExampleDataSet> mImages = new ArrayList<ParsedExampleDataSet>();
	private TextView mCaption;
	private int mItemBackground;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galleryitem);

		try {
			InputStream in = getAssets().open("images.xml");
			// Parsing runs synchronously, so the list is complete before setAdapter; if it throws,
			// every Image already closed stays in the list and the gallery shows just those.
			SAXParserFactory.newInstance().newSAXParser().parse(in, mImageHandler);
			in.close();
		}
		catch(Exception e)
		{
			System.out.println(e);
		}

		TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
		// This is 0 when the theme sets no galleryItemBackground, and setBackgroundResource(0)
		// then leaves items without a background.
		mItemBackground = a.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
		a.recycle();

		mCaption = (TextView) findViewById(R.id.text);
		Gallery gallery = (Gallery) findViewById(R.id.Gallery01);
		gallery.setAdapter(mImageAdapter);
		gallery.setOnItemSelectedListener(mOnImageSelectedListener);
	}

	/**
	 * Collects the text of each element and hands it to the current Image's item when the element
	 * ends. An Image is added to the list once its own element ends.
	 */
	private DefaultHandler mImageHandler = new DefaultHandler() {

		private ParsedExampleDataSet mImage;
		private StringBuilder mText = new StringBuilder();

		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			// Clearing here limits an element's text to characters since its own start tag;
			// characters may arrive over several calls, hence the append.
			mText.setLength(0);
			// Tags are matched by qName, the name as written, because a default SAXParserFactory
			// is not namespace-aware.
			if (qName.equals("Image")) {
				mImage = new ParsedExampleDataSet();
			}
		}

		public void characters(char[] ch, int start, int length) {
			mText.append(ch, start, length);
		}

		public void endElement(String uri, String localName, String qName) {
			// For example, ImageID 1, ImagePath tajmahal.png and ImagePathText "Taj Mahal, Agra"
			// fill one item, with trim dropping the surrounding newlines and indentation.
			String text = mText.toString().trim();
			if (qName.equals("ImageID")) {
				mImage.setID(text);
			} else if (qName.equals("ImagePath")) {
				mImage.setImagePath(text);
			} else if (qName.equals("ImagePathText")) {
				mImage.setImagePathText(text);
			} else if (qName.equals("Image")) {
				mImages.add(mImage);
			}
		}
	};

	/** Decodes each picture from assets by its ImagePath. */
	private BaseAdapter mImageAdapter = new BaseAdapter() {

		public int getCount() {
			return mImages.size();
		}

		public Object getItem(int position) {
			return mImages.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is built and the asset decoded again on every call, since convertView is
			// never reused; a missing or undecodable file leaves the view without an image but
			// still in its slot.
			ImageView imageView = new ImageView(GalleryNewActivity.this);
			try {
				InputStream in = getAssets().open(mImages.get(position).getImagePath());
				imageView.setImageBitmap(BitmapFactory.decodeStream(in));
				in.close();
			}
			catch(Exception e)
			{
				System.out.println(e);
			}
			// Sizes are in pixels, and FIT_XY stretches every picture to 200 by 150 whatever its
			// aspect ratio.
			imageView.setLayoutParams(new Gallery.LayoutParams(200, 150));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(mItemBackground);
			return imageView;
		}
	};

	private AdapterView.OnItemSelectedListener mOnImageSelectedListener = new AdapterView.OnItemSelectedListener() {

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			mCaption.setText(mImages.get(position).getImagePathText());
		}

		public void onNothingSelected(AdapterView<?> parent) {
			mCaption.setText("");
		}
	};
}
