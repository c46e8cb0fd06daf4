/*
 * Reads an asset as text using the default charset. readLine drops line breaks, so the lines are
 * joined with nothing between them: "a\nb" becomes "ab". On any exception it prints the stack
 * trace and returns what was read so far, which may be empty.
 */
package tai.fantasysw.novel.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.fantasysw.novel.App;

public class AssetReader {

    public static String readAsset(String assetName) {
        StringBuffer buffer = new StringBuffer();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(assetName)))) {
            String line = null;
            for (; (line = br.readLine()) != null; ) {
                buffer.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
