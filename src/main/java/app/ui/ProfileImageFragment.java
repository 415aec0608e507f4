/*
 * Shows the image returned by a crop screen, stores it as Base64 in sharedPrefs, and offers
 * helpers that shrink a bitmap to Base64 or write it to MediaStore. onViewCreated reads the
 * "isPurchased" argument to dim the list for unpaid users and registers the storage-permission,
 * camera-permission, camera and gallery launchers. It then asks for storage permission and
 * attaches listener objects to the buttons. The crop result comes back through onActivityResult,
 * which decodes the cropped image, shows it and saves its Base64 form.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.adapter.ClickActionHandler;
import app.binding.LiveDoubtsBinding;
import app.listeners.ActivityCallbacks;
import kotlin.Pair;
import app.util2.AppUtils;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageFragment extends BasePaymentFragment {
    // always 0; reading it makes sure the class is initialized
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public LiveDoubtsBinding binding;
    /**
     * Raw "isPurchased" argument; it is null when absent, and only the exact string "0" marks the
     * user as unpaid.
     */
    public String isPurchased;

    /**
     * JPEG quality (0–100) used by saveBitmapToUri; compressBitmapToBase64 takes its quality as a
     * parameter instead.
     */
    public final int compressionQuality = 70;
    /**
     * Pixel-area ceiling for compressBitmapToBase64; larger images are scaled so that width ×
     * height ends up at about this value.
     */
    public final double maxPixelCount = 300_000;

    public Uri imageUri;
    public String imageData;

    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Static, but reads maxPixelCount from the given fragment; compressName is the JPEG quality
     * passed to compress.
     */
    public static Pair<String, Bitmap> compressBitmapToBase64(ProfileImageFragment profileImageFragment, Bitmap originalBitmap, int compressName) throws IOException {
        Bitmap finalBitmap;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();
        // Computed in double so large sides cannot overflow int; for example, 50000 × 50000
        // exceeds Integer.MAX_VALUE.
        double currentPixelCount = (double) originalWidth * (double) originalHeight;

        if (currentPixelCount > profileImageFragment.maxPixelCount) {
            // Scaling both sides by sqrt(max/current) cuts the area to max and keeps the aspect
            // ratio; for example, 1000×600 = 600000 gives a factor of about 0.7071, and after
            // truncation 707×424 = 299768 pixels.
            double scaleFactor = Math.sqrt(profileImageFragment.maxPixelCount / currentPixelCount);

            double scaledWidth = (double) originalWidth * scaleFactor;
            double scaledHeight = (double) originalHeight * scaleFactor;

            // The int casts truncate toward zero, and filter=true smooths the downscale.
            finalBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    (int) scaledWidth,
                    (int) scaledHeight,
                    true
            );

            finalBitmap.compress(Bitmap.CompressFormat.JPEG, compressName, outputStream);
        } else {
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, compressName, outputStream);
            // When no scaling is needed, the returned bitmap is the caller's own object.
            finalBitmap = originalBitmap;
        }

        if (((Object) outputStream) instanceof FileOutputStream) {
            outputStream.close();
        }

        byte[] byteArray = outputStream.toByteArray();

        // Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks.
        String encoded = Base64.encodeToString(byteArray, 0);
        return new Pair<>(encoded, finalBitmap);
    }

    /**
     * Adds the bitmap to the MediaStore image collection with the title "Compressed_" plus the
     * current millis and no description, and returns the Uri parsed from the string insertImage
     * gives back.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);

        String resolver = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );

        return Uri.parse(resolver.toString());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);

            // result of the crop screen
            if (requestCode == 203) {
                // The crop result is parsed from the returned intent before the result code is
                // checked.
                CropImageView.CropResult result = CropImage.getActivityResult(intent);

                // -1 is Activity.RESULT_OK; any other code returns and leaves the view unchanged.
                if (resultCode != -1) {
                    // crop failed
                    if (resultCode == 204) {
                        Objects.requireNonNull(result);
                    }
                    return;
                }

                // A successful crop swaps the subtitle for the image content.
                binding.content.setVisibility(View.VISIBLE);
                binding.subtitle.setVisibility(View.GONE);

                Uri resultUri = result.b;

                // Decodes the whole cropped image through the content resolver; openInputStream
                // throws FileNotFoundException if resultUri cannot be opened, and that exception
                // is rethrown below.
                Bitmap galleryBitmap = BitmapFactory.decodeStream(
                        requireActivity().getContentResolver().openInputStream(resultUri)
                );

                ((ImageView) binding.description).setImageBitmap(galleryBitmap);

                // apply() writes the Base64 copy under "SAVED_IMAGE_BASE64" asynchronously.
                sharedPrefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(galleryBitmap)).apply();
            }
        } catch (FileNotFoundException e) {
            // Rethrown unchanged so the override does not have to declare the checked exception.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the one passed in, and without a
        // parent.
        binding = LiveDoubtsBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        try {
            // requireArguments throws when no arguments were set; the catch then leaves
            // isPurchased null, which isUnpaid treats as paid.
            isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception ignored) {

        }

        // Unpaid users see the title and the list at 60% opacity; everyone else sees the list
        // fully opaque.
        if (isUnpaid()) {
            binding.title.setVisibility(View.VISIBLE);
            binding.list.setAlpha((float) 0.6);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.list.setAlpha((float) 1.0);
        }

        // Registers four launchers: storage and camera permission requests (a permission string
        // in, a Boolean grant out), TakePicture writing to a given Uri, and a plain activity start
        // for the gallery; each result goes to the callback object passed with it.
        ActivityResultLauncher<String> readStorage = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new PhotoPickerCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(
                readStorage,
                "registerForActivityResult(...)");
        this.readStoragePermission = readStorage;

        ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityCallbacks(this, 21));
        Intrinsics.checkNotNullExpressionValue(
                cameraPermission,
                "registerForActivityResult(...)");
        this.cameraPermissionLauncher = cameraPermission;

        ActivityResultLauncher<Uri> camera = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new RefreshCallback(this, 22));
        Intrinsics.checkNotNullExpressionValue(
                camera, "registerForActivityResult(...)");

        this.cameraLauncher = camera;

        ActivityResultLauncher<Intent> gallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PhotoPickerCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(
                gallery,
                "registerForActivityResult(...)");
        this.galleryLauncher = gallery;

        ActivityResultLauncher<String> launcher = readStoragePermission;

        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }

        // Storage permission is requested each time the view is created.
        AppUtils.requestStoragePermission(launcher);

        ((ImageButton) binding.secondaryAction).setOnClickListener(new ClickHandler(
                this,
                0
        ));

        binding.closeButton.setOnClickListener(new ClickActionHandler(
                this,
                27
        ));

        binding.actionButton.setOnClickListener(new RefreshClickListener(
                this,
                6
        ));

        binding.footerButton.setOnClickListener(new ClickHandler(
                this,
                1
        ));
    }

    /**
     * True only for a non-empty value equal to "0"; null, "" and "1" all count as paid.
     */
    public final boolean isUnpaid() {
        return !AppUtils.isNullOrEmpty(isPurchased) && Intrinsics.areEqual(isPurchased, "0");
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and so unchecked at run time, and the original throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // to end the flow.
        throw (T) thrown;
    }
}
