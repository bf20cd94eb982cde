/*
 * Starts the named rank activity just as OpenActivityTask does, with request code 1.
 */
package unnamed;

public class OpenRankTask extends OpenActivityTask {
    public OpenRankTask(SdkManager sdkManager, String rankName) {
        super(sdkManager, rankName);
    }
}
