/*
 * Runs local checks for signs that the Android device is rooted. The checks cover build tags, su
 * files at fixed and AppConstants paths, the output of which, mount and getprop, and whether any
 * package from AppConstants.ROOT_APP_PACKAGES is installed. isDeviceRooted ORs them, so later
 * checks run only when earlier ones fail. The constructor only stores a context in a static field,
 * which the package lookup uses, so an instance must be created before isDeviceRooted is called.
 */
package com.belretec.intent.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RootChecker {
    /**
     * Shared by every static call; each new RootChecker replaces it with the latest context.
     */
    static Context appContext;

    public RootChecker(Context context) {
        appContext = context;

    }

    /**
     * Because of ||, the process launches in canRunWhich, hasWritableSystemMount and hasDebugProps
     * happen only when the checks before them return false.
     */
    public static boolean isDeviceRooted() {
        return hasTestKeys() ||
                hasSuBinaryInPaths() ||
                canRunWhich() ||
                hasWritableSystemMount() ||
                hasDebugProps()
                || hasRootPackages(null)
                || hasSuBinary("su")
                ;
    }
    /**
     * Builds each path by appending commandName to an AppConstants.SU_BINARY_PATHS entry, so an
     * entry must end in a separator to name a file inside that directory. Every path is checked,
     * even after a hit.
     */
    public static boolean hasSuBinary(String commandName) {
        boolean path = false;
        for (String p : AppConstants.SU_BINARY_PATHS) {
            String completePath = p + commandName;
            File f = new File(completePath);
            if (f.exists()) { path = true; }
        }
        return path;
    }
    /**
     * A NameNotFoundException means that package is absent, so it is swallowed and the loop goes
     * on; one installed package is enough for true.
     */
    private static boolean hasAnyPackageInstalled(List<String> packagesToCheck) {
        PackageManager pm = appContext.getPackageManager();
        boolean hasAnyPackage = false;
        for(String packageName : packagesToCheck){
            try {
                pm.getPackageInfo(packageName, 0);
                hasAnyPackage = true;
            } catch(PackageManager.NameNotFoundException e) {
            }
        }
        return hasAnyPackage;
    }
    /**
     * With null or an empty array, only the built-in list is checked; isDeviceRooted passes null.
     */
    public static boolean hasRootPackages(String[] appendPackages){
        List<String> rootPackages = new ArrayList<String>();
        rootPackages.addAll(Arrays.asList(AppConstants.ROOT_APP_PACKAGES));

        if (appendPackages != null && appendPackages.length > 0) {
            rootPackages.addAll(Arrays.asList(appendPackages));
        }

        return hasAnyPackageInstalled(rootPackages);
    }
    /**
     * Expects space-separated mount lines with the mount point at index 1 and comma-separated
     * options at index 3. For example, "dev /system ext4 rw,seclabel 0 0" is a hit when /system is
     * listed in NON_WRITABLE_PATHS. Lines with fewer than four fields are skipped.
     */
    public static boolean hasWritableSystemMount() {
        boolean result = false;
        String[] mounts = readMountOutput();
        // If mount could not start or printed nothing, the result is false.
        if (mounts == null || mounts.length == 0) return false;

        for (String mount : mounts) {
            String[] parts = mount.split(" ");
            if (parts.length < 4)
                continue;

            String filesystem = parts[1];
            String permissions = parts[3];

            for (String mountPoint : AppConstants.NON_WRITABLE_PATHS) {
                if (filesystem.equalsIgnoreCase(mountPoint)) {
                    for (String option : permissions.split(",")) {
                        if (option.equalsIgnoreCase("rw")) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
     * Looks for getprop lines of the form "[name]: [value]" by substring. For example,
     * "[ro.debuggable]: [1]" contains both the key and "[1]", so it matches.
     */
    public static boolean hasDebugProps() {
        HashMap<String, String> debugProps = new HashMap<>();
        debugProps.put("ro.debuggable", "1");
        debugProps.put("ro.secure", "0");

        boolean has = false;
        String[] properties = readGetprop();
        for (String property : properties ) {
            for (String key : debugProps.keySet()) {
                if(property.contains(key) && property.contains("[" + debugProps.get(key) + "]")) {
                    has = true;
                }
            }
        }
        return has;
    }
    /**
     * True when Build.TAGS contains test-keys; a null tag string gives false.
     */
    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        if ((null != buildTags) && buildTags.contains("test-keys")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns as soon as any one of these fixed paths exists.
     */
    private static boolean hasSuBinaryInPaths() {
        String paths[] = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
                "/su/bin/su" };

        /**
         * Checks su paths
         */
        for (String path : paths) {
            if ((new File(path)).exists()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs "which su" and treats any output line as su being on the path. Any Throwable, including
     * a missing which binary, gives false, and the process is destroyed in finally either way.
     */
    private static boolean canRunWhich() {
        boolean result = false;
        Process process = null;

        /**
         * checks which su
         */
        try {
            String pathToSu = "/system/xbin/which";
            process = Runtime.getRuntime().exec(new String[] { pathToSu, "su" });

            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (br.readLine() != null) {
                result = true;
            }
        }
        catch (Throwable t) {
            result = false;
        }
        finally {
            if (process != null) process.destroy();
        }
        return result;
    }
    /**
     * Returns null only when mount could not be started. The \A delimiter makes Scanner read the
     * whole stream as one token. Empty output throws NoSuchElementException, which is caught,
     * leaving a single empty line after the split.
     */
    private static String[] readMountOutput() {
        InputStream mountReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("mount");
            mountReader = process.getInputStream();
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }

        if (mountReader == null) { return null; }

        String inputStreamString = "";
        Scanner scanner = new Scanner(mountReader);
        try {
            inputStreamString = scanner.useDelimiter("\\A").next();
        } catch (NoSuchElementException e) {
        } finally {
            scanner.close();
            process.destroy();
        }

        return inputStreamString.split("\n");
    }
    /**
     * A failed launch leaves the stream null, so new Scanner throws NullPointerException, which is
     * caught. Either way at least one line comes back, possibly empty, so hasDebugProps can loop
     * without a null check.
     */
    private static String[] readGetprop() {
        InputStream is = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop");
            is = process.getInputStream();
        } catch (IOException e) {
        }

        String inputStreamString = "";
        Scanner scanner = null;
        try {
            scanner = new Scanner(is);
            inputStreamString = scanner.useDelimiter("\\A").next();
        } catch (NoSuchElementException | NullPointerException e) {
        } finally {
            if (scanner != null) scanner.close();
            if (process != null) process.destroy();
        }

        return inputStreamString.split("\n");
    }

}
