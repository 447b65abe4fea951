/*
 * Follows the user's path from IndiaMap's Explore image into GalleryNewActivity. It checks every
 * parsed item, that each picture decodes, and that the caption follows the selection.
 */
package com.lormerex.incredibleindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryNewActivityTest {

	@Test
	public void exploreOpensGalleryOfTheDataFileWithCaptions() {
		IndiaMap map = Robolectric.buildActivity(IndiaMap.class).setup().get();
		map.findViewById(R.id.Imageexplore).performClick();
		// Takes the intent the Explore click started, so the gallery is then built from that same
		// intent.
		Intent started = shadowOf(map).getNextStartedActivity();
		assertEquals(GalleryNewActivity.class.getName(), started.getComponent().getClassName());
		GalleryNewActivity gallery = Robolectric.buildActivity(GalleryNewActivity.class, started).setup().get();
		// Runs posted layout work, during which the gallery selects position 0 and sets the first
		// caption.
		shadowOf(Looper.getMainLooper()).idle();

		Gallery pictures = gallery.findViewById(R.id.Gallery01);
		TextView caption = gallery.findViewById(R.id.text);
		String[][] expected = {
				{"1", "tajmahal.png", "Taj Mahal, Agra"},
				{"2", "indiagate.png", "India Gate, New Delhi"},
				{"3", "hawamahal.png", "Hawa Mahal, Jaipur"},
				{"4", "gatewayofindia.png", "Gateway of India, Mumbai"}};
		// The asset must hold exactly these four Image elements, in this order.
		assertEquals(expected.length, pictures.getCount());
		for (int i = 0; i < expected.length; i++) {
			ParsedExampleDataSet image = (ParsedExampleDataSet) pictures.getItemAtPosition(i);
			assertEquals(expected[i][0], image.getID());
			assertEquals(expected[i][1], image.getImagePath());
			assertEquals(expected[i][2], image.getImagePathText());
			// A null convertView is what a first layout passes; a non-null drawable shows the
			// asset was decoded.
			ImageView view = (ImageView) pictures.getAdapter().getView(i, null, pictures);
			assertNotNull(view.getDrawable());
		}
		assertEquals("Taj Mahal, Agra", caption.getText().toString());

		pictures.setSelection(1);
		// Idling lets the selection change reach the listener before the caption is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("India Gate, New Delhi", caption.getText().toString());
	}
}
