/*
 * Lets the user attach one image from the camera or the gallery, shows it in binding.description
 * and handles cropper results. A cropped image is also stored as Base64 under "SAVED_IMAGE_BASE64"
 * in shared preferences. onViewCreated registers every result launcher and wires the buttons:
 * closeButton opens a two-item chooser, secondaryAction goes to the camera path, footerButton to
 * the gallery path, and actionButton clears the image after confirmation. The "isPurchased"
 * argument "0" dims the list, shows the title and blocks the chooser. compressBitmap and
 * saveCompressedImage downscale a bitmap to JPEG and Base64 or into the media store.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.LiveDoubtsBinding;
import app.util2.AppUtils;

import com.acharya.classes.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PhotoCropFragment extends BasePaymentFragment {
    public LiveDoubtsBinding binding;
    /**
     * Taken from the "isPurchased" argument; only the exact value "0" counts as not purchased.
     */
    public String isPurchased;
    /**
     * Set by openCamera and read by the TakePicture callback, which decodes the photo from it or
     * deletes the entry if capture failed.
     */
    public Uri imageUri;
    public static final int DEFAULT_FLAG = 0;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> storagePermissionLauncher;
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> cameraPermission;
    public String currentPhotoPath;
    public String imageBase64;
    /**
     * JPEG quality used by saveCompressedImage.
     */
    public final int compressQuality = 70;
    /**
     * Pixel-area ceiling used by compressBitmap.
     */
    public final double maxPixelArea = 300_000;


    public PhotoCropFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveDoubtsBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        return root;
    }

    /**
     * Null, empty or any value other than "0" gives false, so a missing argument leaves picking
     * enabled.
     */
    public final boolean isNotPurchased() {
        return !AppUtils.isNullOrEmpty(isPurchased) && Objects.equals(isPurchased, "0");
    }


    /**
     * Inserts an empty media-store entry so the camera has a URI to write into; the TakePicture
     * callback removes it if no photo was taken.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Your Camera");
        imageUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        cameraLauncher.launch(imageUri);
    }

    /**
     * Scales by sqrt(max / area), which keeps the aspect ratio and brings the area near 300,000.
     * Example: 1000x1200 is 1,200,000 pixels, the factor is sqrt(0.25) = 0.5, giving 500x600. It
     * returns the Base64 of the JPEG and the bitmap that was compressed, scaled or original.
     * Static, so the fragment is passed in only to read maxPixelArea.
     */
    public static Pair<String, Bitmap> compressBitmap(PhotoCropFragment fragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        double totalPixels = (double) bitmap.getWidth() * bitmap.getHeight();

        if (totalPixels > fragment.maxPixelArea) {
            double scaleFactor = Math.sqrt(fragment.maxPixelArea / totalPixels);
            int newWidth = (int) (bitmap.getWidth() * scaleFactor);
            int newHeight = (int) (bitmap.getHeight() * scaleFactor);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            bitmap = scaledBitmap;
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        // Closing a ByteArrayOutputStream has no effect; toByteArray still returns the written
        // bytes.
        outputStream.close();
        byte[] compressedByteArray = outputStream.toByteArray();

        String base64String = Base64.encodeToString(compressedByteArray, Base64.DEFAULT);

        return new Pair<>(base64String, bitmap);
    }

    /**
     * Inserts the bitmap into the shared images collection under a timestamped title and returns
     * the URI string that insertImage gives back, parsed.
     */
    public final Uri saveCompressedImage(Bitmap compressedBitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bos);

        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(),
                compressedBitmap, "Compressed_" + System.currentTimeMillis(), null);

        return Uri.parse(path);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Handles only request code 203; CropImage.getActivityResult reads the crop result from
        // the returned intent.
        if (requestCode == 203) {
            CropImageView.CropResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {

                binding.content.setVisibility(View.VISIBLE);
                binding.subtitle.setVisibility(View.GONE);

                InputStream imageStream = null;
                try {
                    // Opens the image behind result.b and decodes it directly, with no
                    // downscaling.
                    imageStream = requireActivity().getContentResolver().openInputStream(result.b);
                } catch (FileNotFoundException e) {
                    // Throws the FileNotFoundException unchanged, bypassing Java's
                    // checked-exception rule.
                    throw rethrow(e);
                }
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);


                ((ImageView) binding.description).setImageBitmap(selectedImage);

                // Stores a Base64 copy that the reset dialog later blanks out.
                sharedPrefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(selectedImage)).apply();


            } else if (resultCode == 204) {
                // Crop failed; the result is still required to be present
                Objects.requireNonNull(result);
            }
        }
    }

    private void openGallery() {
        galleryLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        Bundle arguments = requireArguments();
        isPurchased = arguments.getString("isPurchased");

        if (isNotPurchased()) {
            binding.title.setVisibility(View.VISIBLE);
            binding.list.setAlpha(0.6f);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.list.setAlpha(1.0f);
        }

        // Each button's permission launcher opens its picker whatever the answer, granted or denied.
        ActivityResultLauncher<String> activityResultLauncherForGalleryImage = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> openGallery());
        // Gallery path: the permission answer, whatever it is, opens the gallery picker.
        readStoragePermission = activityResultLauncherForGalleryImage;
        ActivityResultLauncher<String> storagePermissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            openCamera();
        });
        storagePermissionLauncher = storagePermissionActivityResultLauncher;
        // Registered with an empty callback; no button in this class launches it.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        });
        // registerForActivityResult must run before the fragment is started, and onViewCreated
        // comes before onStart.
        ActivityResultLauncher<Uri> activityResultLauncherForCameraImage = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            Uri uri = imageUri;
            // Any result other than TRUE counts as failure, and the media-store entry made by
            // openCamera is deleted.
            if (!Boolean.TRUE.equals(result)) {
                if (uri != null) {
                    requireActivity().getContentResolver().delete(uri, null, null);
                }
                return;
            }
            binding.content.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.GONE);

            try {
                Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(uri));
                ((ImageView) binding.description).setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }

        });
        cameraLauncher = activityResultLauncherForCameraImage;
        ActivityResultLauncher<Intent> galleryLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed pick returns before the views change.
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            Intent data = result.getData();
            Uri selectedImage = data.getData();
            binding.content.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.GONE);
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(selectedImage));
                ((ImageView) binding.description).setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        this.galleryLauncher = galleryLauncher2;

        // The storage permission is asked as the view is made; that answer opens no picker.
        AppUtils.requestStoragePermission(registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        }));

        // Clears imageBase64, blanks the stored copy and swaps content back to subtitle only after
        // "Yes".
        binding.actionButton.setOnClickListener(view1 -> new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle("Confirmation")
                .setMessage("Are you sure you want to reset all selected Image?")
                .setPositiveButton("Yes", (dialog, which) -> {

                    imageBase64 = null;
                    sharedPrefs.edit().putString("SAVED_IMAGE_BASE64", "").apply();
                    ((ImageView) binding.description).setImageBitmap(null);
                    binding.content.setVisibility(View.GONE);
                    binding.subtitle.setVisibility(View.VISIBLE);
                })
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show());

        // Does nothing while not purchased. Item 0 takes the camera path and item 1 the gallery
        // path; any other index does nothing.
        binding.closeButton.setOnClickListener(view13 -> {
            if (isNotPurchased()) return;
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setItems(R.array.image_picker_array, (dialog, which) -> {
                        if (which == 0) {
                            AppUtils.requestStoragePermission(storagePermissionLauncher);
                        } else if (which == 1) {
                            AppUtils.requestStoragePermission(readStoragePermission);
                        }
                    }).show();
        });

        ((View) binding.secondaryAction).setOnClickListener(view14 -> {
            // Skips the chooser and goes straight to the camera path.
            AppUtils.requestStoragePermission(storagePermissionLauncher);
        });

        binding.footerButton.setOnClickListener(view15 -> {
            // Skips the chooser and goes straight to the gallery path.
            AppUtils.requestStoragePermission(readStoragePermission);
        });
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
        // treats the branch as ended.
        throw (T) thrown;
    }
}
