package com.hanvon;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hanvon cloud handwriting SDK (com.hanvon.HWCloudManager), not served by any
 * registry here. The cloud service is not rebuilt: this is a small local recognizer of the ten
 * digits 0-9 only. Each character's points are scaled and moved into a common box, resampled, and
 * compared with one template per digit, written in the usual stroke order; the digits whose mean
 * point distance is under MAX_DISTANCE are the candidates, nearest first. A character that matches
 * no digit gives the failure reply (code "-1", no "result").
 */
public class HWCloudManager {

    /** Points each character and template are resampled to. */
    private static final int POINTS = 32;
    /** Largest mean point distance, in box sizes, that still counts as the digit. */
    private static final double MAX_DISTANCE = 0.12;
    private static final String FAILURE = "{\"code\":\"-1\",\"message\":\"no digit recognised\"}";

    /** One pen path per digit in a unit box (x right, y down), strokes joined in writing order. */
    private static final double[][] TEMPLATES = {
            {0.5, 0, 0.255, 0.2, 0.185, 0.5, 0.255, 0.8, 0.5, 1, 0.745, 0.8, 0.815, 0.5, 0.745, 0.2, 0.5, 0},
            {0.5, 0, 0.5, 1},
            {0.22, 0.25, 0.36, 0.05, 0.64, 0.05, 0.78, 0.3, 0.22, 1, 0.78, 1},
            {0.22, 0.1, 0.5, 0, 0.745, 0.2, 0.465, 0.5, 0.745, 0.75, 0.5, 1, 0.22, 0.9},
            {0.57, 0, 0.185, 0.7, 0.815, 0.7, 0.64, 0.35, 0.64, 1},
            {0.745, 0, 0.29, 0, 0.255, 0.45, 0.57, 0.4, 0.78, 0.7, 0.57, 1, 0.22, 0.9},
            {0.675, 0, 0.325, 0.35, 0.22, 0.75, 0.5, 1, 0.78, 0.75, 0.5, 0.5, 0.22, 0.75},
            {0.185, 0, 0.815, 0, 0.43, 1},
            {0.745, 0.15, 0.5, 0, 0.255, 0.15, 0.745, 0.75, 0.5, 1, 0.255, 0.75, 0.745, 0.15},
            {0.78, 0.2, 0.5, 0, 0.22, 0.2, 0.5, 0.4, 0.78, 0.2, 0.78, 1},
    };

    /** The templates as normalize() leaves them, made once. */
    private static final double[][][] SHAPES = new double[TEMPLATES.length][][];

    static {
        for (int d = 0; d < TEMPLATES.length; d++) {
            List<double[]> template = new ArrayList<>();
            for (int i = 0; i < TEMPLATES[d].length; i += 2) {
                template.add(new double[]{TEMPLATES[d][i], TEMPLATES[d][i + 1]});
            }
            SHAPES[d] = normalize(template);
        }
    }

    public HWCloudManager(Context context, String appKey) {
    }

    /**
     * The JSON reply of the line recognition of {@code strokes} ("x,y," pairs, each character
     * ended by "-1,0"): {"code":"0","result":...} with the candidates' char codes, candidates
     * separated by ",0,". The k-th candidate takes each character's k-th nearest digit (or its
     * last one).
     */
    public String handLineLanguage(String lang, String strokes) {
        List<List<Character>> characters = new ArrayList<>();
        List<double[]> points = new ArrayList<>();
        String[] parts = strokes.split(",");
        for (int i = 0; i + 1 < parts.length; i += 2) {
            double x = Double.parseDouble(parts[i].trim());
            double y = Double.parseDouble(parts[i + 1].trim());
            if (x == -1 && y == 0) {
                if (!points.isEmpty()) {
                    characters.add(digits(points));
                    points = new ArrayList<>();
                }
            } else {
                points.add(new double[]{x, y});
            }
        }
        if (!points.isEmpty()) {
            characters.add(digits(points));
        }
        int candidates = 0;
        for (List<Character> digits : characters) {
            if (digits.isEmpty()) {
                return FAILURE;
            }
            candidates = Math.max(candidates, digits.size());
        }
        if (candidates == 0) {
            return FAILURE;
        }
        List<String> lines = new ArrayList<>();
        for (int k = 0; k < candidates; k++) {
            StringBuilder codes = new StringBuilder();
            for (List<Character> digits : characters) {
                codes.append(codes.length() == 0 ? "" : ",").append((int) digits.get(Math.min(k, digits.size() - 1)));
            }
            if (!lines.contains(codes.toString())) {
                lines.add(codes.toString());
            }
        }
        return "{\"code\":\"0\",\"result\":\"" + String.join(",0,", lines) + "\"}";
    }

    /** The digits within MAX_DISTANCE of the character, nearest first. */
    private static List<Character> digits(List<double[]> character) {
        double[][] shape = normalize(character);
        final double[] distances = new double[TEMPLATES.length];
        List<Character> found = new ArrayList<>();
        for (int d = 0; shape != null && d < TEMPLATES.length; d++) {
            double[][] other = SHAPES[d];
            double sum = 0;
            for (int i = 0; i < POINTS; i++) {
                sum += Math.hypot(shape[i][0] - other[i][0], shape[i][1] - other[i][1]);
            }
            distances[d] = sum / POINTS;
            if (distances[d] < MAX_DISTANCE) {
                found.add((char) ('0' + d));
            }
        }
        found.sort((a, b) -> Double.compare(distances[a - '0'], distances[b - '0']));
        return found;
    }

    /**
     * The path scaled by its larger side and centred in the unit box, then resampled to POINTS
     * points evenly spaced along it; null for a path without size (a dot).
     */
    private static double[][] normalize(List<double[]> path) {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (double[] p : path) {
            minX = Math.min(minX, p[0]);
            maxX = Math.max(maxX, p[0]);
            minY = Math.min(minY, p[1]);
            maxY = Math.max(maxY, p[1]);
        }
        double size = Math.max(maxX - minX, maxY - minY);
        if (size == 0) {
            return null;
        }
        double[][] box = new double[path.size()][];
        double length = 0;
        for (int i = 0; i < path.size(); i++) {
            box[i] = new double[]{(path.get(i)[0] - (minX + maxX) / 2) / size + 0.5,
                    (path.get(i)[1] - (minY + maxY) / 2) / size + 0.5};
            length += i == 0 ? 0 : Math.hypot(box[i][0] - box[i - 1][0], box[i][1] - box[i - 1][1]);
        }
        double[][] out = new double[POINTS][];
        double step = length / (POINTS - 1);
        double walked = 0;
        int segment = 1;
        for (int k = 0; k < POINTS; k++) {
            double target = Math.min(k * step, length);
            while (segment < box.length - 1 && walked + Math.hypot(box[segment][0] - box[segment - 1][0],
                    box[segment][1] - box[segment - 1][1]) < target) {
                walked += Math.hypot(box[segment][0] - box[segment - 1][0], box[segment][1] - box[segment - 1][1]);
                segment++;
            }
            double[] a = box[segment - 1];
            double[] b = box[segment];
            double span = Math.hypot(b[0] - a[0], b[1] - a[1]);
            double t = span == 0 ? 0 : Math.min(1, (target - walked) / span);
            out[k] = new double[]{a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1])};
        }
        return out;
    }
}
