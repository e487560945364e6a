// Stand-in for the platform's storage module service implementation: keeps artifacts on disk under a configured folder.
package com.solvovel.mnemo.backoffice.storage.business;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.common.util.MnemoCommonUtils;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

/**
 * Storage module service implementation. Each artifact is kept as a content file and a properties
 * file (original file name, checksum, storing user and time) named after its file signature, in the
 * folder named by container setting {@value #STORAGE_FOLDER_SETTING} (default data/storage under
 * the working folder).
 */
@Component("mnemo-storagemoduleservice")
public class MnemoStorageModuleServiceImpl extends AbstractUnifyComponent implements MnemoStorageModuleService {

    public static final String STORAGE_FOLDER_SETTING = "flowcentral.mnemo.storage.folder";

    private Path storageFolder;

    @Override
    public synchronized StorageInfo storeArtifact(String fileSignature, String fileChecksum,
            ContentDisposition disposition, InputStream in, String userLoginId) throws UnifyException {
        if (StringUtils.isBlank(fileSignature)) {
            return new StorageInfo(MnemoCommonUtils.SIGNATURE_REQUIRED);
        }

        try {
            final Path content = getContentPath(fileSignature);
            final long length = Files.copy(in, content, StandardCopyOption.REPLACE_EXISTING);
            final Properties properties = new Properties();
            final String fileName = disposition != null && disposition.getFileName() != null
                    ? disposition.getFileName()
                    : fileSignature;
            properties.setProperty("fileName", fileName);
            properties.setProperty("length", String.valueOf(length));
            if (fileChecksum != null) {
                properties.setProperty("checksum", fileChecksum);
            }

            if (userLoginId != null) {
                properties.setProperty("storedBy", userLoginId);
            }

            properties.setProperty("storedOn", String.valueOf(new Date().getTime()));
            try (Writer writer = Files.newBufferedWriter(getPropertiesPath(fileSignature), StandardCharsets.UTF_8)) {
                properties.store(writer, fileSignature);
            }

            logDebug("Artifact [{0}] of length [{1}] stored by [{2}].", fileSignature, length, userLoginId);
            return new StorageInfo(fileName, length);
        } catch (Exception e) {
            logError(e);
            return new StorageInfo(MnemoCommonUtils.STORAGE_ERROR);
        }
    }

    @Override
    public synchronized StorageInfo retrieveArtifact(String fileSignature, OutputStream out, String userLoginId)
            throws UnifyException {
        if (StringUtils.isBlank(fileSignature)) {
            return new StorageInfo(MnemoCommonUtils.SIGNATURE_REQUIRED);
        }

        final Path content = getContentPath(fileSignature);
        final Path propertiesPath = getPropertiesPath(fileSignature);
        if (!Files.isRegularFile(content) || !Files.isRegularFile(propertiesPath)) {
            return new StorageInfo(MnemoCommonUtils.ARTIFACT_NOT_FOUND);
        }

        try {
            final Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(propertiesPath, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }

            final long length = Files.copy(content, out);
            out.flush();
            logDebug("Artifact [{0}] of length [{1}] retrieved by [{2}].", fileSignature, length, userLoginId);
            return new StorageInfo(properties.getProperty("fileName"), length);
        } catch (Exception e) {
            logError(e);
            return new StorageInfo(MnemoCommonUtils.STORAGE_ERROR);
        }
    }

    @Override
    public synchronized StorageInfo deleteArtifact(String fileSignature, String userLoginId) throws UnifyException {
        if (StringUtils.isBlank(fileSignature)) {
            return new StorageInfo(MnemoCommonUtils.SIGNATURE_REQUIRED);
        }

        try {
            final boolean deleted = Files.deleteIfExists(getContentPath(fileSignature));
            Files.deleteIfExists(getPropertiesPath(fileSignature));
            if (!deleted) {
                return new StorageInfo(MnemoCommonUtils.ARTIFACT_NOT_FOUND);
            }

            logDebug("Artifact [{0}] deleted by [{1}].", fileSignature, userLoginId);
            return new StorageInfo(fileSignature, 0L);
        } catch (Exception e) {
            logError(e);
            return new StorageInfo(MnemoCommonUtils.STORAGE_ERROR);
        }
    }

    @Override
    protected void onInitialize() throws UnifyException {
        final String folder = getContainerSetting(String.class, STORAGE_FOLDER_SETTING,
                getWorkingPathFilename("data" + File.separator + "storage"));
        storageFolder = new File(folder).toPath();
        try {
            Files.createDirectories(storageFolder);
        } catch (Exception e) {
            throwOperationErrorException(e);
        }
    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    private Path getContentPath(String fileSignature) {
        return storageFolder.resolve(getStorageKey(fileSignature) + ".dat");
    }

    private Path getPropertiesPath(String fileSignature) {
        return storageFolder.resolve(getStorageKey(fileSignature) + ".properties");
    }

    private String getStorageKey(String fileSignature) {
        // Signatures may hold characters that are not safe in file names.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fileSignature.getBytes(StandardCharsets.UTF_8));
    }
}
