// Stand-in for Google Mobile Vision (not served): TextRecognizer and its Builder. detect() writes
// the frame's bitmap to a temporary PNG and runs Debian's tesseract on it (`tesseract <png> stdout
// tsv`, English), so the text comes from the picture itself; the TSV's blocks, lines and words
// become TextBlocks and Lines with their boxes. isOperational() is true when tesseract is on PATH.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs tesseract on each frame instead of on-device recognition. The frame's bitmap goes to a
 * temporary PNG. The TSV rows then give block boxes (level 2) and line boxes (level 4), and
 * level-5 words are joined into lines keyed by block, paragraph and line. A block's lines are
 * matched on the prefix "block ", so block 1 does not take block 10's lines. Blocks without words
 * are dropped. Output is read fully before waiting up to 60 seconds, and any failure yields an
 * empty result.
 */
public final class TextRecognizer extends Detector<TextBlock> {
    private TextRecognizer() {}

    public boolean isOperational() {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) return true;
        }
        return false;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> result = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null) return result;
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            // Rows: level page block par line word left top width height conf text.
            Map<Integer, Rect> blockBoxes = new LinkedHashMap<>();
            Map<String, Rect> lineBoxes = new LinkedHashMap<>();
            Map<String, StringBuilder> lineWords = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                reader.readLine();
                for (String row; (row = reader.readLine()) != null; ) {
                    String[] f = row.split("\t", -1);
                    if (f.length < 12) continue;
                    int level = Integer.parseInt(f[0]), block = Integer.parseInt(f[2]);
                    String lineKey = block + " " + f[3] + " " + f[4];
                    int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                    Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
                    if (level == 2) blockBoxes.put(block, box);
                    else if (level == 4) lineBoxes.put(lineKey, box);
                    else if (level == 5 && !f[11].trim().isEmpty()) {
                        StringBuilder words = lineWords.computeIfAbsent(lineKey, k -> new StringBuilder());
                        words.append(words.length() == 0 ? "" : " ").append(f[11].trim());
                    }
                }
            }
            if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
            for (Map.Entry<Integer, Rect> block : blockBoxes.entrySet()) {
                List<Line> lines = new ArrayList<>();
                for (Map.Entry<String, StringBuilder> line : lineWords.entrySet()) {
                    if (line.getKey().startsWith(block.getKey() + " ")) lines.add(new Line(line.getValue().toString(), lineBoxes.get(line.getKey())));
                }
                if (!lines.isEmpty()) result.append(result.size(), new TextBlock(lines, block.getValue()));
            }
        } catch (Exception e) {
            // Unreadable image or no tesseract: nothing recognised.
        } finally {
            if (png != null) png.delete();
        }
        return result;
    }

    public static class Builder {
        public Builder(Context context) {}

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
