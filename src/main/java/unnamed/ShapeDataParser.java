/*
 * Parses one shape path from JSON into ShapeData. It reads a closed flag and three point lists
 * (vertices and in and out tangents) scaled by the given factor, then builds one cubic curve for
 * each pair of neighbouring vertices, plus one back to the start when the shape is closed. The
 * object may be wrapped in an array. All three lists are required; the closed flag defaults to
 * false.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    /**
     * Holds no state, so this single instance is shared by every caller.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    // Keys: closed flag, vertices, in tangents, out tangents.
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        // Consumes an optional array around the object; the matching END_ARRAY check after
        // endObject closes it, so both bare and wrapped shapes parse.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            // selectName gives the index of the key in NAMES, or -1 for an unknown key, which
            // leads to the skip branch.
            int r = reader.selectName(NAMES);
            if (r != 0) {
                if (r != 1) {
                    if (r != 2) {
                        if (r != 3) {
                            // Unknown keys and their values are skipped so that extra fields do
                            // not break parsing.
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = ColorPointParser.parsePoints(reader, scale);
                        }
                    } else {
                        inTangents = ColorPointParser.parsePoints(reader, scale);
                    }
                } else {
                    vertices = ColorPointParser.parsePoints(reader, scale);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // A missing closed flag is allowed, but any missing point list makes the whole shape fail.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        ShapeData shapeData;
        // No vertices gives an open shape at the origin with no curves, even when closed was true.
        if (vertices.isEmpty()) {
            shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = vertices.size();
            PointF initialPoint = (PointF) vertices.get(0);
            ArrayList<CubicCurve> curves = new ArrayList<>(size);
            // Curve i goes from vertex i-1 to vertex i: its first control point combines the
            // previous vertex with its out tangent, and its second combines this vertex with its
            // in tangent. Both tangent lists need at least as many entries as there are vertices,
            // or get throws. Three vertices make two curves here.
            for (int i = 1; i < size; i++) {
                PointF vertex = (PointF) vertices.get(i);
                int previousIndex = i - 1;
                PointF previousVertex = (PointF) vertices.get(previousIndex);
                PointF previousOutTangent = (PointF) outTangents.get(previousIndex);
                PointF inTangent = (PointF) inTangents.get(i);
                PointF controlPoint1 = PointUtils.combine(previousVertex, previousOutTangent);
                PointF controlPoint2 = PointUtils.combine(vertex, inTangent);
                curves.add(new CubicCurve(controlPoint1, controlPoint2, vertex));
            }
            // With three vertices a closed shape ends with three curves, the last ending at vertex
            // 0; a single vertex gives one curve from that vertex back to itself.
            if (closed) {
                // Closing segment from the last vertex back to the first.
                PointF vertex = (PointF) vertices.get(0);
                int i = size - 1;
                PointF previousVertex = (PointF) vertices.get(i);
                PointF previousOutTangent = (PointF) outTangents.get(i);
                PointF inTangent = (PointF) inTangents.get(0);
                PointF controlPoint1 = PointUtils.combine(previousVertex, previousOutTangent);
                PointF controlPoint2 = PointUtils.combine(vertex, inTangent);
                curves.add(new CubicCurve(controlPoint1, controlPoint2, vertex));
            }
            // Vertex 0 is the starting point, and each curve carries only its end vertex and
            // control points.
            shapeData = new ShapeData(initialPoint, closed, curves);
        }
        return shapeData;
    }
}
