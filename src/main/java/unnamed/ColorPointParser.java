/*
 * Reads colors and points from a streaming JSON reader, multiplying point coordinates by a
 * caller-supplied scale. parsePoints opens each nested array and hands it to parsePoint, which
 * also accepts object form and reads those coordinates through parseFloat.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public final class ColorPointParser {

  public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

  public static int parseColor(JsonReader reader) throws IOException {
	reader.beginArray();
	// Fractional channels are scaled and truncated, so 0.5 becomes 127; extra elements such as
	// alpha are skipped, and the result is always opaque.
	int r = (int) (reader.nextDouble() * 255);
	int g = (int) (reader.nextDouble() * 255);
	int b = (int) (reader.nextDouble() * 255);
	while (reader.hasNext()) {
	  reader.skipValue();
	}
	reader.endArray();
	return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
	switch (reader.peek()) {
	  // A leading number means the caller already opened the array and must close it; [2, 3] with
	  // scale 2 gives (4, 6).
	  case NUMBER:
		{
		  float x = (float) reader.nextDouble();
		  float y = (float) reader.nextDouble();
		  while (reader.hasNext()) {
			reader.skipValue();
		  }
		  return new PointF(x * scale, y * scale);
		}
	  case BEGIN_ARRAY:
		{
		  reader.beginArray();
		  float x = (float) reader.nextDouble();
		  float y = (float) reader.nextDouble();
		  while (reader.peek() != JsonReader.Token.END_ARRAY) {
			reader.skipValue();
		  }
		  reader.endArray();
		  return new PointF(x * scale, y * scale);
		}
	  case BEGIN_OBJECT:
		{
		  // Absent keys leave a coordinate at 0.
		  float x = 0;
		  float y = 0;
		  reader.beginObject();
		  while (reader.hasNext()) {
			switch (reader.selectName(POINT_NAMES)) {
			  case 0:
				x = parseFloat(reader);
				break;
			  case 1:
				y = parseFloat(reader);
				break;
			  default:
				reader.skipName();
				reader.skipValue();
			}
		  }
		  reader.endObject();
		  return new PointF(x * scale, y * scale);
		}
	  default:
		throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
	}
  }

  public static ArrayList<PointF> parsePoints(JsonReader reader, float scale)
	  throws IOException {
	ArrayList<PointF> points = new ArrayList<>();

	reader.beginArray();
	// Stops at the first element that is not itself an array.
	while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
	  reader.beginArray();
	  points.add(parsePoint(reader, scale));
	  reader.endArray();
	}
	reader.endArray();
	return points;
  }

  public static float parseFloat(JsonReader reader) throws IOException {
	JsonReader.Token token = reader.peek();
	switch (token) {
	  case NUMBER:
		return (float) reader.nextDouble();
	  // An array yields its first element; the rest are skipped.
	  case BEGIN_ARRAY:
		reader.beginArray();
		float val = (float) reader.nextDouble();
		while (reader.hasNext()) {
		  reader.skipValue();
		}
		reader.endArray();
		return val;
	  default:
		throw new IllegalArgumentException("Unknown value for token of type " + token);
	}
  }
}
