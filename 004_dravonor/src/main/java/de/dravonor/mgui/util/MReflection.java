/*
 * Finds components by slash-separated name paths and lists the names and paths of a view tree for
 * debugging. retrieveComp(String) picks the updatable open frame named by the first segment and
 * hands the rest to retrieveComp(IView, ...), which needs exactly one match from retrieveComps.
 * retrieveComps walks the tree one level per segment, keeping every component whose name equals
 * that segment, so equal names let several branches be followed. An optional class filter applies
 * only at the last segment.
 */
package de.dravonor.mgui.util;

import de.dravonor.mcommons.util.CCon;
import de.dravonor.mgui.comp.IComp;
import de.dravonor.mgui.view.MFrame;
import de.dravonor.mgui.view.util.IView;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MReflection {

	private MReflection() {}

	public static IComp retrieveComp(String pPath, @Nullable Class pClass) {
		String[] parts = pPath.split("/");

		List<MFrame> frames = MWindowManager.getFrames();
		for (MFrame frame : frames) {
			if (frame.isUpdatable() && parts[0].equals(frame.getName())) {
				// For Main/panel/ok, the frame named Main is chosen and panel/ok is searched
				// inside it.
				return retrieveComp(frame, pPath.substring(pPath.indexOf('/') + 1), pClass);
			}
		}

		String className = " and " + (pClass == null ? "any class" : "class: " + pClass.getName());
		throw new IllegalArgumentException("no matching component for path: " + pPath + className);
	}

	@SuppressWarnings("unchecked") public static <T extends IComp> T retrieveComp(@NotNull IView pView, @NotNull String pPath, @Nullable Class pClass) {
		HashSet<IComp> comps = retrieveComps(pView, pPath, pClass);

		String className = "";
		// Zero matches fall through to the final throw, and more than one match throws here. Both
		// messages name the class filter.
		if (comps.size() != 1) {
			className = " and " + (pClass == null ? "any class" : "class: " + pClass.getName());
			if (comps.size() > 1) {
				throw new IllegalArgumentException("multiple matching components for path: " + pPath + className);
			}
		}

		for (IComp comp : comps) {
			// Returns the single element. The cast is unchecked, so a wrong T fails at the caller.
			return (T) comp;
		}

		throw new IllegalArgumentException("no matching component for path: " + pPath + className);
	}

	@NotNull
	public static HashSet<IComp> retrieveComps(@NotNull IView pView, String pPath, Class pClass) {
		HashSet<IComp> matchingComps = new HashSet<>();
		// An empty path or a lone slash denotes the view itself, and no class filter is applied to
		// it.
		if (pPath.isEmpty() || pPath.equals("/")) {
			matchingComps.add(pView);
			return matchingComps;
		}

		HashSet<IComp> level = new HashSet<>(pView.getComps());
		String[] paths = pPath.split("/");
		for (int i = 0; i < paths.length; i++) {
			HashSet<IComp> nextLevel = new HashSet<>();
			for (IComp comp : level) {

				// Components without a name never match any segment.
				if (comp.getName() == null || !comp.getName().equals(paths[i])) {
					continue;
				}

				if (i == paths.length - 1) {
					if (matches(pClass, comp)) {
						matchingComps.add(comp);
					}
				} else if (comp instanceof IView) {
					nextLevel.addAll(((IView) comp).getComps());
				}
			}
			level = nextLevel;
		}

		return matchingComps;
	}

	public static boolean matches(@Nullable Class pClass, @NotNull Object pObject) {
		// A null class matches anything; otherwise the object's class must be that class or a
		// subtype of it.
		return pClass == null || pClass.isAssignableFrom(pObject.getClass());
	}

	public static void printNames(@NotNull IView pView) {
		LinkedList<String> names = retrieveNames(pView);

		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			sb.append(name).append(CCon.LINE_SEP);
		}
		System.out.println(sb);
	}

	@NotNull
	public static LinkedList<String> retrieveNames(@NotNull IView pView) {
		LinkedList<String> names = new LinkedList<>();
		retrieveNames(pView, names);
		return names;
	}

	/**
	 * Depth-first: a nested view's descendants are added before its own name, and the starting
	 * view's name is not added.
	 */
	public static void retrieveNames(@NotNull IView pView, @NotNull List<String> pNames) {
		for (IComp comp : pView.getComps()) {
			if (comp instanceof IView) {
				retrieveNames((IView) comp, pNames);
			}
			pNames.add(comp.getName());
		}
	}

	public static void printPaths(@NotNull IView pView) {
		List<String> paths = retrievePaths(pView);

		StringBuilder sb = new StringBuilder();
		for (String path : paths) {
			sb.append(path).append(CCon.LINE_SEP);
		}
		System.out.println(sb);
	}

	@NotNull
	public static List<String> retrievePaths(@NotNull IView pView) {
		LinkedList<String> paths = new LinkedList<>();
		retrievePaths(pView, paths, pView.getName() + '/');
		return paths;
	}

	/**
	 * Each entry is the name path followed by the class in parentheses, with children listed
	 * before their parent. The root passed in by retrievePaths comes last, so a root Main with one
	 * child ok gives Main/ok/ with ok's class, then Main/ with the root's class.
	 */
	public static void retrievePaths(IComp pComp, @NotNull List<String> pPaths, String pPrefix) {
		if (pComp instanceof IView) {
			for (IComp comp : ((IView) pComp).getComps()) {
				retrievePaths(comp, pPaths, pPrefix + comp.getName() + '/');
			}
		}
		pPaths.add(pPrefix + getClassName(pComp.getClass()));
	}

	public static String getClassName(Class pClass) {
		// The leading space separates the class from the path it is appended to.
		return " (" + pClass.getName() + ')';
	}
}
