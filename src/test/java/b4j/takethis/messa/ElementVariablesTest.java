/*
 * Drives a panel's variables through the running program. addVariable builds each variable through
 * the variable dialog, runMode leaves edit mode and adds the panel to main._mimicpanels, and
 * receive passes a line to main._actionrxdata. Each test then reads a variable's CurrentValue,
 * HarvestMode or VisualType. Variables are added before runMode, while the panel is still in edit
 * mode.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static b4j.takethis.messa.ElementTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The char-by-char and CSV matchers, the checksum modifiers 1–5, and the visual types the variable dialog offers. */
class ElementVariablesTest {
    /**
     * Runs main._actionrxdata on the FX thread through fx, so the assertions after a receive see
     * the effects of that call; -1 is passed as it stands.
     */
    private static void receive(mymimicformclass p, String data) throws Exception {
        fx(() -> { main._actionrxdata(data, -1); });
    }

    /**
     * The wait is needed because Esc only starts leaving edit mode. The panel is added to
     * main._mimicpanels only after that, once it is in run mode.
     */
    private static void runMode(mymimicformclass p) throws Exception {
        key(p, "Esc");
        waitUntil("edit mode left", () -> !p._iseditmovedeletegroup_mode());
        fx(() -> { main._mimicpanels.Add(p); });
    }

    @Test
    void theCharByCharSectionAndTheCsvMatcherCaptureOnlyTheirOwnData() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._variable_type chr = addVariable(p, "Text Box", "T=@*@C", "");
        mymimicformclass._variable_type csv = addVariable(p, "Text Box", "P,*,@", "", "Once a Minute");
        runMode(p);
        // as the minute's request does; a harvest then switches it off until the next request
        fx(() -> { csv.HarvestingIsEnabled = true; });
        // T=123C fits chr's pattern, so 123 is captured. Q=9C fails the T= start, so chr keeps
        // 123. p,x,17 is the first CSV line after harvesting was enabled, so csv keeps its third
        // field, 17. p,x,18 arrives once that harvest has switched harvesting off, so csv stays at
        // 17.
        receive(p, "T=123C");
        receive(p, "p,x,17");
        receive(p, "Q=9C");
        receive(p, "p,x,18");
        assertEquals("123", chr.CurrentValue);
        assertEquals("17", csv.CurrentValue);
        // Switching harvesting off after a harvest changes only HarvestingIsEnabled. The mode
        // chosen in the dialog stays once a minute.
        assertEquals(variableform._chm_once_a_minute, csv.HarvestMode);
    }

    @Test
    void theChecksumModifiersOneToFiveGiveSum16AndTheCrc16Variants() throws Exception {
        mymimicformclass p = panel();
        mymimicformclass._variable_type[] v = new mymimicformclass._variable_type[5];
        // All five variables share the pattern C=@*@ and differ only in the modifier text "1" to
        // "5". One received line therefore feeds every one of them, and v[i] holds the result of
        // modifier i+1.
        for (int i = 0; i < 5; i++) v[i] = addVariable(p, "Text Box", "C=@*@", String.valueOf(i + 1));
        runMode(p);
        receive(p, "C=123456789");
        // the published check values of "123456789": sum16, CRC-16 MODBUS, XMODEM, KERMIT and ARC
        String[] expected = {"01DD", "4B37", "31C3", "2189", "BB3D"};
        for (int i = 0; i < 5; i++) assertEquals(expected[i], v[i].CurrentValue, "modifier " + (i + 1));
    }

    @Test
    void eachOtherVisualTypeIsMadeByTheDialogAndLoadedBack() throws Exception {
        mymimicformclass p = panel();
        String[] types = {"None - Hidden Variable", "Value Bar", "Digital Gauge", "Slider Control", "Flow Line",
                "Analog Dial 270deg", "Analog Meter 180deg", "Simple Pointer 360deg", "Rotary Shaft Encoder", "Data History Graph"};
        for (String t : types) addVariable(p, t, "", "");
        mymimicformclass q = saveAndReload(p);
        // The reloaded panel must keep both the count and, index by index, the constant that
        // variableform._getvisualtypeconstant gives for each dialog label; n copies i because the
        // lambda needs an effectively final value.
        assertEquals(types.length, fx(() -> q._variables.getSize()));
        for (int i = 0; i < types.length; i++) {
            int n = i;
            assertEquals(variableform._getvisualtypeconstant(types[i]),
                    fx(() -> ((mymimicformclass._variable_type) q._variables.Get(n)).VisualType), types[i]);
        }
    }
}
