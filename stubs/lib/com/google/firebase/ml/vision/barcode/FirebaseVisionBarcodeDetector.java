// Stand-in for Firebase ML Vision's FirebaseVisionBarcodeDetector (com.google.firebase:firebase-ml-vision, not served): decodes QR codes with ZXing (com.google.zxing:core).
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionBarcodeDetector implements Closeable {
    private final FirebaseVisionBarcodeDetectorOptions options;
    private boolean closed;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector is closed"));
        List<FirebaseVisionBarcode> found = new ArrayList<>();
        int formats = options.getBarcodeFormats();
        // Looks only for QR codes, at most one per frame, and ignores rotation; ML Kit finds
        // several codes of every requested format.
        if (formats == FirebaseVisionBarcode.FORMAT_ALL_FORMATS || (formats & FirebaseVisionBarcode.FORMAT_QR_CODE) != 0) {
            // The luminance plane (Y) leads an NV21 or YV12 frame, which is all the decoder reads.
            LuminanceSource source = new PlanarYUVLuminanceSource(image.getBytes(), image.getMetadata().getWidth(),
                    image.getMetadata().getHeight(), 0, 0, image.getMetadata().getWidth(),
                    image.getMetadata().getHeight(), false);
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                found.add(new FirebaseVisionBarcode(result.getText(), FirebaseVisionBarcode.FORMAT_QR_CODE));
            } catch (ReaderException e) {
                // No QR code in this frame.
            }
        }
        // Returns an already finished task, unlike ML Kit, which runs detection in the background.
        return Tasks.forResult(found);
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
