// Stands in for Minecraft 1.7.10's EntityAITasks: AI tasks by priority (lower runs first). A task may run while no running task
// sharing a mutex bit has the same or a lower priority (or cannot be interrupted); a running task stops when it should not go on.
package net.minecraft.entity.ai;

import java.util.*;

public class EntityAITasks {
	private record Entry(int priority, EntityAIBase task) {}
	private final List<Entry> entries = new ArrayList<>();
	private final Set<EntityAIBase> running = new LinkedHashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) { entries.add(new Entry(priority, task)); } // addTask

	// removeTask
	public void func_85156_a(EntityAIBase task) {
		if (running.remove(task)) task.func_75251_c();
		entries.removeIf(e -> e.task == task);
	}

	// onUpdateTasks
	public void func_75774_a() {
		for (Entry e : List.copyOf(entries))
			if (running.contains(e.task)) {
				if (!e.task.func_75253_b() || !mayRun(e)) {
					running.remove(e.task);
					e.task.func_75251_c();
				}
			} else if (mayRun(e) && e.task.func_75250_a()) {
				running.add(e.task);
				e.task.func_75249_e();
			}
		for (EntityAIBase t : List.copyOf(running)) t.func_75246_d();
	}

	private boolean mayRun(Entry e) {
		for (Entry o : entries)
			if (o != e && running.contains(o.task) && (o.task.func_75247_h() & e.task.func_75247_h()) != 0 && (o.priority <= e.priority || !o.task.func_75252_g())) return false;
		return true;
	}
}
