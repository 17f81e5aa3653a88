package com.pririnex.client.zidian.miyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pririnex.server.UpdateServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: mvn -B -ntp test -Dtest=StartApp starts the local replacement of the
 * app's servers, runs the launcher into the main screen (the device logs in on the way), prints the
 * texts on it and saves target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		// Version 1 is the app's own, so the start offers no update and no update screen is
		// started.
		UpdateServer server = AppStart.server(1);
		System.out.println("== servers at " + server.getBase());
		MainActivity main = AppStart.start();
		// The login stores a tokenId in public_config; until returns it once it is there.
		System.out.println("== device logged in, tokenId " + AppStart.until(() -> RuntimeEnvironment.getApplication()
				.getSharedPreferences("public_config", Context.MODE_PRIVATE).getString("tokenId", null)));
		View screen = main.getWindow().getDecorView();
		System.out.println("== " + main.getClass().getName());
		for (String text : AppStart.texts(screen))
			System.out.println(text);
		// The decor view must already be laid out, as createBitmap rejects a zero width or height;
		// native graphics mode makes draw paint real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/start-main.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("== screen saved to " + png.getAbsolutePath());
		server.stop();
	}
}
