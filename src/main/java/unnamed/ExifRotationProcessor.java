/*
 * Turns a captured image and its request into an output packet. For JPEG images it first reads
 * EXIF data from the bytes of the first plane, and fails the capture with code 1 if that read
 * throws IOException. When no JpegQuirk is registered and the image is JPEG, the requested crop
 * rect and transform are remapped by the difference between the requested rotation and the EXIF
 * rotation, and the EXIF rotation is reported. Otherwise the request's crop rect, rotation and
 * transform pass through unchanged with the image's own size.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rotation processor that rotates using the EXIF info of the image.
 */
public final class ExifRotationProcessor {

    @NonNull
    public final Object process(@NonNull Object input) throws CaptureException {
        CaptureNode.Input packet = (CaptureNode.Input) input;
        ImageProxy image = packet.getImage();
        CaptureRequestData request = packet.getRequest();

        ExifData exif = null;
        if (image.getFormat() == ImageFormat.JPEG) {
            try {
                ThreadLocal localState = ExifData.LOCAL_STATE;
                // The buffer is rewound so the copy starts at position 0 whatever earlier readers
                // left behind.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                // Parses EXIF from a private byte copy; the plane buffer is then rewound again so
                // later consumers of the image read it from its start.
                exif = new ExifData(new ExifReader(stream));
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                // Fail the capture if a JPEG image has no readable EXIF.
                throw new CaptureException(1, "Failed to extract EXIF data.", e);
            }
        }

        boolean quirkAbsent;
        // quirkAbsent ends up true only when QuirkRegistry returns no JpegQuirk entry.
        if (QuirkRegistry.get(JpegQuirk.class) != null) {
            ConfigOption option = CaptureDefaults.OPTION;
            quirkAbsent = false;
        } else {
            quirkAbsent = true;
        }

        // Without the quirk, JPEG crop and rotation are mapped relative to the EXIF orientation.
        if (quirkAbsent && image.getFormat() == ImageFormat.JPEG) {
            // Cannot fail here in practice, because exif was set for every JPEG image or the
            // method already threw.
            Checks.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // Rotation between the requested rotation and the EXIF rotation.
            int sensorToTargetRotation = request.rotationDegrees - exif.getRotation();
            RectF defaultRect = RotationMath.DEFAULT_RECT;
            // The angle is normalized into 0..359 before the check, e.g. requested 90 with EXIF
            // 180 gives -90, which becomes 270, so width and height swap.
            Size rotatedSize = RotationMath.is90or270Degrees((sensorToTargetRotation % 360 + 360) % 360)
                    ? new Size(size.getHeight(), size.getWidth()) : size;
            // Maps the full JPEG bounds onto the possibly swapped bounds, turning by
            // sensorToTargetRotation degrees.
            Matrix jpegToRotatedUpright = RotationMath.getRectToRect(
                    sensorToTargetRotation,
                    new RectF(0, 0, size.getWidth(), size.getHeight()),
                    new RectF(0, 0, rotatedSize.getWidth(), rotatedSize.getHeight()),
                    false);
            RectF rotatedCropRect = new RectF(request.cropRect);
            // The requested crop is moved into the rotated coordinate space in place.
            jpegToRotatedUpright.mapRect(rotatedCropRect);

            // Normalize the mapped crop rect so that left <= right and top <= bottom.
            rotatedCropRect.sort();

            // RectF to Rect, apply rounding.
            Rect axisAlignedCropRect = new Rect();
            // Rounds each edge to the nearest integer to get pixel coordinates.
            rotatedCropRect.round(axisAlignedCropRect);

            // Create the transformation matrix for the output based on crop and rotation
            int exifRotation = exif.getRotation();
            // Copies the request transform so the request itself is not changed, then applies the
            // rotation after it.
            Matrix jpegShortEdgeToCropped = new Matrix(request.transform);
            jpegShortEdgeToCropped.postConcat(jpegToRotatedUpright);

            // Process JPEG
            return PacketFactory.create(
                    image,
                    exif,
                    rotatedSize,
                    axisAlignedCropRect,
                    exifRotation,
                    jpegShortEdgeToCropped,
                    ((CaptureResultImageInfo) image.getImageInfo()).captureResult
            );
        } else {
            // No rotation is applied on this path, so the size is the image's own width and
            // height.
            Size shortEdgeSize = new Size(image.getWidth(), image.getHeight());

            // The quirk path, or a non-JPEG image, keeps the request's crop, rotation and
            // transform as given.
            return PacketFactory.create(
                    image,
                    exif,
                    shortEdgeSize,
                    request.cropRect,
                    request.rotationDegrees,
                    request.transform,
                    ((CaptureResultImageInfo) image.getImageInfo()).captureResult
            );
        }
    }
}
