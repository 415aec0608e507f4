package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts downloaded files in place so that only the app can open them: AES in counter mode with
 * a key made from the key text (SHA-256, first 16 bytes) and a zero counter; a file keeps its size.
 * Files downloaded without a key of their own use DEFAULT_KEY.
 */
public final class FileEncryptor {
    /** The key of files that were given none. */
    public static final String DEFAULT_KEY = "abcdefg";

    private static FileEncryptor instance;

    private FileEncryptor() {
    }

    public static synchronized FileEncryptor getInstance() {
        if (instance == null) {
            instance = new FileEncryptor();
        }
        return instance;
    }

    /** Encrypts the file at the path with the default key; a missing or unreadable file is left as it is. */
    public void encrypt(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        try {
            crypt(file, DEFAULT_KEY);
        } catch (IOException | GeneralSecurityException e) {
            // left as it is
        }
    }

    /** Decrypts the file in place with the key (the counter mode's own inverse). */
    public void decrypt(File file, String key) throws IOException, GeneralSecurityException {
        crypt(file, key);
    }

    private void crypt(File file, String key) throws IOException, GeneralSecurityException {
        File encrypted = new File(file.getPath() + ".enc");
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new CipherOutputStream(new FileOutputStream(encrypted), cipher(key))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | GeneralSecurityException e) {
            encrypted.delete();
            throw e;
        }
        if (!encrypted.renameTo(file)) {
            encrypted.delete();
            throw new IOException("Cannot replace " + file);
        }
    }

    private static Cipher cipher(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
