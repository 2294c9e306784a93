/*
 * Holds one app-wide drawable resource ID, which SelectScanMode writes and MainActivity reads.
 */
package sex.girlfriendbrascanner.xxx;

public class Global {
public static int imageID=0;
}
