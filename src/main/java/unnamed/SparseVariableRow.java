package unnamed;

import java.util.Arrays;

/**
 * Implementation of a metric sparse matrix where indexes are SolverVariables ids
 * and values are the associated coefficient. The matrix is restricted to a single row.
 * <p>
 * It is implemented via a linked list.
 */
public final class SparseVariableRow {

    /**
     * Coefficients strictly between -0.001 and 0.001 count as zero. add ignores them, and a sum
     * that lands in that range removes the entry.
     */
    private static final float EPSILON = 0.001F;

    public final LinearSystem system;
    public final VariablePool variablePool;

    // Number of current available variables within this row
    public int size = 0;

    // Capacity of the backing arrays
    public int capacity = 8;

    /**
     * These are parallel arrays indexed by slot. nextIndices chains the slots in ascending
     * variable id order, and -1 ends the chain. A variableIds entry of -1 marks a slot freed by
     * remove.
     */
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];

    /**
     * head is the first slot in list order. tail is the last slot handed out in sequence; once
     * full is set, it points at the most recently freed slot instead.
     */
    public int head = -1;
    public int tail = -1;
    public boolean full = false;

    public SparseVariableRow(LinearSystem system, VariablePool variablePool) {
        this.system = system;
        this.variablePool = variablePool;
    }

    /**
     * Adds value to the variable's coefficient, inserting the variable if it is absent. With
     * zeroValuesAreEquals set, a coefficient that cancels to zero also detaches the variable from
     * the system.
     */
    public final void add(SolverVariable variable, float value, boolean zeroValuesAreEquals) {
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        // If we have no current nodes, we add it directly and set the head index.
        if (head == -1) {
            // An empty list always restarts at slot 0.
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addTo(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        // We need to find a strict position.
        // either one exists in the list and we need to sum up the value
        // either there is no such a variable and we need to insert it addressing the "nextRef" indices.
        int current = head;
        int counter = 0;
        int previous = -1;
        boolean found = false;
        // search for such a value.
        while (current != -1 && counter < size) {
            if (variableIds[current] == variable.id) {
                found = true;
                break;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        if (found) {
            // We found the variable, sum up the result now.
            float sum = values[current] + value;
            if (sum > -EPSILON && sum < EPSILON) {
                sum = 0;
            }
            values[current] = sum;
            // A cancelled entry is unlinked and its usage dropped. When full, tail is pointed at
            // its slot for the next insert.
            if (sum == 0) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (zeroValuesAreEquals) {
                    variable.removeFrom(system);
                }
                if (full) {
                    tail = current;
                }
                variable.usageCount--;
                size--;
            }
            return;
        }
        // Try to find an available position
        int index = tail + 1;
        if (full) {
            index = variableIds[tail] == -1 ? tail : variableIds.length;
        }
        if (index >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        // Update capacity if we are at the end of the list
        if (index >= variableIds.length) {

            // "Save" last used index.
            full = false;
            tail = variableIds.length - 1;

            // compute capacity
            index = variableIds.length;
            capacity *= 2;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        // Set variable at given index
        variableIds[index] = variable.id;
        values[index] = value;
        // Splice the node after previous, or make it the new head when no smaller id exists.
        if (previous != -1) {
            nextIndices[index] = nextIndices[previous];
            nextIndices[previous] = index;
        } else {
            nextIndices[index] = head;
            head = index;
        }
        variable.usageCount++;
        variable.addTo(system);
        size++;
        // Save "last" used index
        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Detaches every listed variable from the system and empties the list. The arrays keep their
     * capacity, and usageCount is not changed here.
     */
    public final void clear() {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            SolverVariable variable = ((SolverVariable[]) variablePool.variables)[variableIds[current]];
            if (variable != null) {
                variable.removeFrom(system);
            }
            current = nextIndices[current];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    /**
     * Returns 0 for a variable not in the row.
     */
    public final float valueOf(SolverVariable variable) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }

    public final int getSize() {
        return size;
    }

    /**
     * index is a position in list order, reached by walking from head. An index out of range gives
     * null.
     */
    public final SolverVariable getVariable(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return ((SolverVariable[]) variablePool.variables)[variableIds[current]];
            }
            current = nextIndices[current];
        }
        return null;
    }

    /**
     * Same walk as getVariable; an index out of range gives 0.
     */
    public final float getValueAt(int index) {
        int current = head;
        for (int i = 0; current != -1 && i < size; i++) {
            if (i == index) {
                return values[current];
            }
            current = nextIndices[current];
        }
        return 0;
    }

    /**
     * Sets the coefficient rather than summing it. Only an exact 0 removes the variable; tiny
     * nonzero values are stored.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addTo(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        // We need to find a strict position.
        // either one exists in the list and we need to replace the value
        // either there is no such a variable and we need to insert it addressing the "nextRef" indices.
        int current = head;
        int counter = 0;
        int previous = -1;
        boolean found = false;
        // search for such a value.
        while (current != -1 && counter < size) {
            if (variableIds[current] == variable.id) {
                found = true;
                break;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        if (found) {
            // We found the variable, set the value now.
            values[current] = value;
            return;
        }
        // Try to find an available position
        int index = tail + 1;
        // Last block is used, we need to start somewhere in the middle.
        if (full) {
            index = variableIds[tail] == -1 ? tail : variableIds.length;
        }
        if (index >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    index = i;
                    break;
                }
            }
        }
        // Update capacity if we are at the end of the list
        if (index >= variableIds.length) {
            // "Save" last used index.
            full = false;
            tail = variableIds.length - 1;
            // compute capacity
            index = variableIds.length;
            capacity *= 2;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        // Set variable at given index
        variableIds[index] = variable.id;
        values[index] = value;
        if (previous != -1) {
            nextIndices[index] = nextIndices[previous];
            nextIndices[previous] = index;
        } else {
            nextIndices[index] = head;
            head = index;
        }
        variable.usageCount++;
        variable.addTo(system);
        size++;
        // Save "last" used index
        if (!full) {
            tail++;
        }
        // Unlike add, put also marks the row full once size reaches capacity.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and marks its slot -1 for reuse. Returns the removed coefficient, or 0
     * if the variable is absent.
     */
    public final float remove(SolverVariable variable, boolean zeroValuesAreEquals) {
        if (head == -1) return 0;
        int current = head;
        int previous = -1;
        int i = 0;
        while (current != -1 && i < size) {
            if (variableIds[current] == variable.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (zeroValuesAreEquals) {
                    variable.removeFrom(system);
                }
                variable.usageCount--;
                size--;
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = nextIndices[current];
            i++;
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Each node renders as " -> value : variable", in list order.
        String result = "";
        int current = head;
        int i = 0;
        while (current != -1 && i < size) {
            result += " -> ";
            result += values[current] + " : ";
            result += ((SolverVariable[]) variablePool.variables)[variableIds[current]];
            current = nextIndices[current];
            i++;
        }
        return result;
    }
}
