/*
 * Writes a default YAML config under the plugin folder path the first time it runs. The file holds
 * a banner of comment lines and one AMMOUNT key set to 1. The file is created only when absent, so
 * later runs leave any edited values in place. The writer is closed after the last line so the
 * text reaches disk.
 */
package mc;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Config {
    
    public void write() throws IOException {
       
        File folder = new File("plugins/mcdonalds");
        if (!folder.exists()) folder.mkdir();
        File f = new File("plugins/mcdonalds/config.yml");
        // Skipping an existing file keeps a server owner's edits across restarts; an IOException
        // from any step goes to the caller.
        if (!f.exists()) {
            f.createNewFile();
      
            BufferedWriter writer = new BufferedWriter(new FileWriter(f));
            writer.write("#####################################");
            writer.newLine();
            writer.write("############# Mc Donalds ############");
            writer.newLine();
            writer.write("### By ExampleCrew and demo_dev ###");
            writer.newLine();
            writer.write("#####################################");
            writer.newLine();
            writer.write("##### plugins.example/dev for more! ######");
            writer.newLine();
            writer.write("#####################################");
            writer.newLine();
            writer.write("#The ammount of emeralds you need to have to buy a happymeal!");
            writer.newLine();
            // The key name must match what Main reads with getInt; no newline follows this final
            // line.
            writer.write("AMMOUNT: 1");
            writer.close();
                return;
        }
    }
}
