package cpet.almuson.game;

import java.util.Arrays;

public final class TimestampQueue {
    public long[] keys;
    public Object[] values;
    public int head;
    public int size;

    public TimestampQueue() {
        this(10);
    }

    public TimestampQueue(int capacity) {
        keys = new long[capacity];
        values = newValueArray(capacity);
    }

    public static Object[] newValueArray(int size) {
        return new Object[size];
    }

    public synchronized void push(long nowMs, Object value) {
        discardIfOlder(nowMs);
        grow();
        appendEntry(nowMs, value);
    }

    public final void appendEntry(long nowMs, Object value) {
        int index = (head + size) % values.length;
        keys[index] = nowMs;
        values[index] = value;
        size++;
    }

    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill(values, null);
    }

    public final void discardIfOlder(long nowMs) {
        if (size <= 0) {
            return;
        }

        int index = (head + size - 1) % values.length;
        if (nowMs <= keys[index]) {
            clear();
        }
    }

    public final void grow() {
        int capacity = values.length;
        if (size < capacity) {
            return;
        }

        int newCapacity = capacity * 2;
        long[] newKeys = new long[newCapacity];
        Object[] newValues = newValueArray(newCapacity);

        int tailCount = capacity - head;
        System.arraycopy(keys, head, newKeys, 0, tailCount);
        System.arraycopy(values, head, newValues, 0, tailCount);

        if (head > 0) {
            System.arraycopy(keys, 0, newKeys, tailCount, head);
            System.arraycopy(values, 0, newValues, tailCount, head);
        }

        keys = newKeys;
        values = newValues;
        head = 0;
    }

    public final Object removeHead() {
        Preconditions.checkState(size > 0);
        Object value = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return value;
    }

    public final Object pollUntil(long cutoffMs, boolean onlyUpToCutoff) {
        long remaining = Long.MAX_VALUE;
        Object result = null;

        while (size > 0) {
            long delta = cutoffMs - keys[head];
            if (delta < 0 && (onlyUpToCutoff || -delta >= remaining)) {
                break;
            }

            result = removeHead();
            remaining = delta;
        }

        return result;
    }

    public synchronized Object poll() {
        if (size == 0) {
            return null;
        }
        return removeHead();
    }

    public synchronized Object pollBefore(long nowMs) {
        return pollUntil(nowMs, true);
    }

    public synchronized int size() {
        return size;
    }
}
